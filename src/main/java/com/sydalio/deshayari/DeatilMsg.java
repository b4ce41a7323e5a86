/*
 * Shows one Shayari handed over in the launching Intent, adds one to its read counter in the
 * Firebase Realtime Database, and offers three actions on its text: share through any app, share
 * through one fixed app package, and copy to the clipboard. The Shayari arrives as a Parcelable
 * extra under the key "shayari", as RecyclerAdapter sends it, and all three click handlers capture
 * that same final object.
 */
package com.sydalio.deshayari;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;

import java.util.HashMap;
import java.util.Map;

public class DeatilMsg extends AppCompatActivity {
    TextView DeialMsg;
    ImageView MsgShare;
    ImageView MsgShareWhatsapp;
    ImageView MsgCopy;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deatil_msg);
        // If the "shayari" extra is absent, s is null and the getMsg() call below throws a
        // NullPointerException.
        final Shayari s=getIntent().getParcelableExtra("shayari");
        DeialMsg=findViewById(R.id.DeialMsg);
        MsgShare=findViewById(R.id.MsgShare);
        MsgShareWhatsapp=findViewById(R.id.MsgShareWhatsapp);
        MsgCopy=findViewById(R.id.MsgCopy);
        // The quotes are added for display only; the share and copy actions use the raw message.
        DeialMsg.setText("\""+s.getMsg()+"\"");

        //update database
        Map m=new HashMap();
        // ServerValue.increment is applied atomically on the server, so two devices opening the
        // same item at once both count; each run of onCreate adds one.
        m.put("count_read",ServerValue.increment(1));
        // updateChildren writes only the count_read child under Shayaris/<srNo>/ and leaves the
        // item's other fields as they are.
        FirebaseDatabase.getInstance().getReference("Shayaris/"+s.getSrNo()+"/").updateChildren(m);

        //Share Msg
        MsgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String mg=s.getMsg();
                if (intent!=null){
                    intent.putExtra(Intent.EXTRA_TEXT,mg);
                    // The chooser title is the message text itself.
                    startActivity(Intent.createChooser(intent,mg));
                }else {
                    Toast.makeText(DeatilMsg.this, "App not found", Toast.LENGTH_SHORT).show();
                }

            }
        });

        MsgShareWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String mg=s.getMsg();
                // setPackage limits the send to that single app, so resolveActivity returns null
                // when it is not installed and the toast below is shown.
                intent.setPackage("com.whatsapp");
                if (intent.resolveActivity(getPackageManager())!=null){
                    intent.putExtra(Intent.EXTRA_TEXT,mg);
                    startActivity(Intent.createChooser(intent,mg));
                }else {
                    Toast.makeText(DeatilMsg.this, "App not found", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //Copy msg

        MsgCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Appending "" turns a null message into the text "null" rather than passing null.
                ClipData clip = ClipData.newPlainText("DeShayari", s.getMsg()+"");
                Toast.makeText(DeatilMsg.this, "Text Copied Successfully.", Toast.LENGTH_SHORT).show();
                clipboard.setPrimaryClip(clip);

            }
        });
    }
}
