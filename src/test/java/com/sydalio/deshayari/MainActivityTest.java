/*
 * Drives MainActivity and the detail screen under Robolectric, against the in-memory database
 * stub. The static block seeds records 2 to 6 before any activity is built. Helpers build on each
 * other: card finds a list row by its text, open clicks that row and builds the detail activity
 * from the intent the click recorded, and send presses a share button there and checks the chooser
 * intent it starts. Each test works on its own record number.
 */
package com.sydalio.deshayari;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowResolveInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup runs onCreate, which registers the listener and, with the stub, receives the seeded
     * records at once.
     */
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();

    static {
        for (int srNo = 2; srNo < 7; srNo++) put(srNo);
    }

    static void put(int srNo) {
        HashMap<String, Object> m = new HashMap<>();
        m.put("SrNo", srNo);
        m.put("msg", "Shayari " + srNo);
        m.put("count_read", 5);
        FirebaseDatabase.getInstance().getReference("Shayaris/" + srNo).updateChildren(m);
    }

    View card(int srNo) {
        // Runs pending main-looper work so the RecyclerView has laid out rows for the latest data
        // before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<>();
        main.get().getWindow().getDecorView().findViewsWithText(found, "Shayari " + srNo, View.FIND_VIEWS_WITH_TEXT);
        // The matching text view's parent is taken as the card; get(0) throws if no row shows the
        // text.
        return (View) found.get(0).getParent();
    }

    DeatilMsg open(int srNo) {
        card(srNo).performClick();
        // Robolectric only records the started intent, so the detail activity is built from it by
        // hand.
        return Robolectric.buildActivity(DeatilMsg.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
    }

    Intent send(int srNo, int button) {
        DeatilMsg detail = open(srNo);
        detail.findViewById(button).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // Joining action, type and text makes one comparison, e.g. "android.intent.action.SEND
        // text/plain Shayari 4", showing all three on failure.
        assertEquals(Intent.ACTION_SEND + " text/plain Shayari " + srNo, send.getAction() + " " + send.getType() + " " + text);
        assertEquals(text, chooser.getStringExtra(Intent.EXTRA_TITLE));
        return send;
    }

    @Test
    public void listShowsEachShayariAndAgainOnChange() {
        // Written after setup, so it appears only if the listener refreshes the list on change.
        put(1);
        assertEquals(R.id.myCard, card(1).getId());
    }

    @Test
    public void cardOpensTheTextInQuotes() {
        assertEquals("\"Shayari 2\"", open(2).DeialMsg.getText());
    }

    @Test
    public void eachOpenCountsOneReadAndKeepsTheText() {
        // Record 3 starts at count_read 5 and the extra holds the count from the list at click
        // time, so the passes expect 5, 6 and 7; each open must raise the stored count by one.
        for (int read = 5; read < 8; read++) {
            Shayari s = open(3).getIntent().getParcelableExtra("shayari");
            assertEquals(read + " Shayari 3", s.count_read + " " + s.getMsg());
            // Brings the list activity back to the foreground before the next open.
            main.pause().stop().restart().resume();
        }
    }

    @Test
    public void shareSendsTheTextToAnyApp() {
        assertEquals(null, send(4, R.id.MsgShare).getPackage());
    }

    @Test
    public void whatsappShareSendsTheTextToWhatsapp() {
        Intent installed = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.whatsapp");
        // Makes the package manager report a WhatsApp handler for plain-text sends.
        shadowOf(main.get().getPackageManager()).addResolveInfoForIntent(installed, ShadowResolveInfo.newResolveInfo("", "com.whatsapp"));
        assertEquals("com.whatsapp", send(5, R.id.MsgShareWhatsapp).getPackage());
    }

    @Test
    public void copyPutsTheTextOnTheClipboardAndSaysSo() {
        DeatilMsg detail = open(6);
        detail.MsgCopy.performClick();
        assertEquals("Shayari 6", detail.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        assertEquals("Text Copied Successfully.", ShadowToast.getTextOfLatestToast());
    }
}
