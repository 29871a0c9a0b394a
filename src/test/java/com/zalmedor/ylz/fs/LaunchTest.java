/*
 * Robolectric tests of the first-launch path. StartActivity shows an agreement dialog, and
 * accepting it leads two screens on to LoginActivity, where the typed password is set and
 * MainActivity opens. A second launch in the same test shows no dialog, finishes the start screen,
 * and refuses a different password with login_wrong.
 */
package com.zalmedor.ylz.fs;

import static com.zalmedor.ylz.fs.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;

import com.zalmedor.ylz.fs.activity.LoginActivity;
import com.zalmedor.ylz.fs.activity.MainActivity;
import com.zalmedor.ylz.fs.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void agreementOnceThenPasswordSetThenRequired() {
        Activity start = launchApp();
        assertTrue(start instanceof StartActivity);
        assertTrue(dialog().isShowing());
        press(DialogInterface.BUTTON_POSITIVE);
        // Two hops: the start screen opens one screen, which in turn opens the login.
        LoginActivity login = next(next(start));
        type(login, R.id.ed_input, "1234");
        login.rightTextView.performClick();
        assertTrue(next(login) instanceof MainActivity);

        // Resets the dialog record, so the null check below sees only dialogs from the second
        // launch.
        ShadowDialog.reset();
        Activity again = launchApp();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(again.isFinishing());
        LoginActivity relogin = next(next(again));
        type(relogin, R.id.ed_input, "4321");
        relogin.rightTextView.performClick();
        // The first password was 1234, so 4321 must be refused, and the login screen must stay
        // open and start nothing.
        assertEquals(relogin.getString(R.string.login_wrong), tip());
        assertFalse(relogin.isFinishing());
        assertNull(shadowOf(relogin).getNextStartedActivity());
    }

    @Test
    public void rejectingTheAgreementOpensNothing() {
        Activity start = launchApp();
        // Rejecting the agreement finishes the start screen and starts no next screen.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());
    }
}
