/*
 * Binds a list of Shayari objects to card rows in a RecyclerView, showing each message's text.
 * Tapping a card opens DeatilMsg with that Shayari as the "shayari" extra. On API 21 and above,
 * the card is animated as a shared element.
 */
package com.sydalio.deshayari;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.MyViewHolder> {
Context context;
private ArrayList<Shayari> shayaris =new ArrayList<>();
    /**
     * The list is kept by reference, so the caller's later changes show after a notify call. The
     * context must be an Activity, because the click handler casts it.
     */
    public RecyclerAdapter(ArrayList<Shayari> shayaris, Context context) {
        this.shayaris = shayaris;
        this.context=context;
    }
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView RecyclerMsg;
        CardView myCard;
        public MyViewHolder(View itemView) {
            super(itemView);
            RecyclerMsg=itemView.findViewById(R.id.RecyclerMsg);
            myCard=itemView.findViewById(R.id.myCard);
        }
    }
    @Override
    public RecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving it to RecyclerView to attach the view.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout, parent, false);

        return new RecyclerAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerAdapter.MyViewHolder holder, int position) {
        String msg=shayaris.get(position).getMsg();
        holder.RecyclerMsg.setText(msg);
        // Captured as final so the listener opens the item bound at this moment, even after the
        // holder is recycled for another position.
        final Shayari s=shayaris.get(position);
        holder.myCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle b=null;
                // Scene transitions exist only from Lollipop on. Below that, b stays null and
                // startActivity does a plain launch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // The card's transitionName is the key that pairs it with the shared element
                    // in the opened activity.
                    b=ActivityOptions.makeSceneTransitionAnimation((Activity) context, holder.myCard, holder.myCard.getTransitionName()).toBundle();
                }
                Intent i=new Intent(context,DeatilMsg.class);
                i.putExtra("shayari",s);
                context.startActivity(i,b);
            }
        });

    }

    @Override
    public int getItemCount() {
        return shayaris.size();
    }
}
