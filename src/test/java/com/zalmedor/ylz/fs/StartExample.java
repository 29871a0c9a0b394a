/*
 * Launches the app through its launcher entry and prints the first screen's text and the dialog it
 * shows, including both buttons' labels.
 */
package com.zalmedor.ylz.fs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Not a test: starts the app in Robolectric as a launcher would and prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        Activity screen = Screens.launchApp();
        // Assumes the content root's first child is a TextView.
        TextView content = (TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("Screen: " + screen.getClass().getSimpleName() + " showing \"" + content.getText() + "\"");
        // The latest dialog shown during launch, which must have both a negative and a positive
        // button.
        AlertDialog dialog = Screens.dialog();
        System.out.println("Dialog: " + shadowOf(dialog).getTitle());
        System.out.println(shadowOf(dialog).getMessage());
        System.out.println("[" + dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText() + "]  ["
                + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText() + "]");
    }
}
