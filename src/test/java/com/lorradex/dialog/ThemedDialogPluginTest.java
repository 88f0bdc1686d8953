/*
 * Checks that the builder from ThemedDialogPlugin shows a platform AlertDialog with the configured
 * title, message and buttons, and that clicks and cancels reach the listeners. setUp builds one
 * builder per test; each create() call shows a new dialog, and the events list records what the
 * listeners received.
 */
package com.lorradex.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.text.SpannableString;
import android.widget.TextView;

import com.lorradex.alert.AlertBuilder;
import com.lorradex.alert.AlertHandle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ThemedDialogPluginTest {

    /**
     * Button listeners add their which code, and the cancel listener adds the marker "cancel".
     */
    private final List<Object> events = new ArrayList<>();
    private AlertBuilder builder;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        builder = new ThemedDialogPlugin().newBuilder(activity)
                .setTitle("Title")
                .setMessage("Message")
                .setPositiveButton("OK", (dialog, which) -> events.add(which))
                .setNegativeButton("Cancel", (dialog, which) -> events.add(which))
                .setOnCancelListener(dialog -> events.add("cancel"));
    }

    private AlertDialog shown() {
        // Returns the dialog shown most recently; the cast requires that the plugin shows a
        // platform AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void createShowsTheThemedDialog() {
        // create() both builds the dialog and shows it, so the handle already reports it as
        // showing.
        AlertHandle handle = builder.create();
        assertTrue(handle.isShowing());
        AlertDialog dialog = shown();
        assertEquals("Title", shadowOf(dialog).getTitle().toString());
        assertEquals("Message", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        // Setters called after one create() take effect on the next create(); CharSequence values
        // such as a SpannableString are accepted, and a null listener is allowed.
        builder.setTitle(new SpannableString("Styled")).setPositiveButton(new SpannableString("Yes"), null).create();
        assertEquals("Styled", shadowOf(shown()).getTitle().toString());
        assertEquals("Yes", shown().getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void buttonsReachTheirListenersWithTheirWhich() {
        builder.create();
        shown().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // AlertDialog hands button clicks to a handler, so the main looper must be idled before
        // the listener runs.
        shadowOf(Looper.getMainLooper()).idle();
        builder.create();
        shown().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // -1 and -2 are the platform's BUTTON_POSITIVE and BUTTON_NEGATIVE codes, in the order the
        // buttons were clicked.
        assertEquals(List.of(-1, -2), events);
    }

    @Test
    public void cancelReachesTheCancelListener() {
        builder.create();
        // Cancelling reaches only the cancel listener, not the button listeners.
        shown().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("cancel"), events);
    }

    @Test
    public void notCancelableKeepsBackFromCancelling() {
        AlertHandle handle = builder.setCancelable(false).create();
        // With cancelable set to false, Back neither dismisses the dialog nor calls the cancel
        // listener.
        shown().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(handle.isShowing());
        assertFalse(events.contains("cancel"));
    }
}
