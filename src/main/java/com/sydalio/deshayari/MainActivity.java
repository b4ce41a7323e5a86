/*
 * Shows every shayari stored under the Shayaris database path as a vertical list. The activity is
 * its own value listener. Each delivery clears the shared list, refills it from the snapshot's
 * children in their order, and then tells the adapter, which holds the same list, to redraw.
 */
package com.sydalio.deshayari;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements ValueEventListener {
    ArrayList<Shayari> shayaris=new ArrayList<>();
    /**
     * The adapter gets this very list object, so filling shayaris is what it displays; assigning a
     * new list to the field would leave the adapter showing the old one.
     */
    RecyclerAdapter adapter=new RecyclerAdapter(shayaris,this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView=new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
        FirebaseDatabase.getInstance().getReference("Shayaris").addValueEventListener(this);
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // A value event carries all children of the path, so clearing first makes each delivery
        // replace the rows instead of appending duplicates.
        shayaris.clear();
        for (DataSnapshot child : dataSnapshot.getChildren()) {
            shayaris.add(child.getValue(Shayari.class));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
