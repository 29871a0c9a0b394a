/*
 * Robolectric test of the number picker. Numbers come in ticked through the data extra, and new
 * numbers are checked before they are stored. A row tap offers deletion, and the right-hand title
 * text returns the ticked numbers with RESULT_OK.
 */
package com.zalmedor.ylz.fs;

import static com.zalmedor.ylz.fs.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.zalmedor.ylz.fs.activity.MobileActivity;
import com.zalmedor.ylz.fs.entity.Mobile;

import lib.core.android.app.dao.MobileDao;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MobileActivityTest {

    /**
     * Opens the new-number row, types and submits. Every call repeats all three taps, because a
     * successful add hides the row again.
     */
    private void add(MobileActivity activity, String number) {
        click(activity, R.id.tv_mobile_new);
        type(activity, R.id.ed_mobile_new, number);
        click(activity, R.id.tv_mobile_add);
    }

    @Test
    public void picksAddsRefusesDeletesAndHandsBackTheTicked() {
        // Seeds the table directly and passes on what insertMobile returns, so the extra carries
        // the stored row id.
        List<Mobile> stored = new MobileDao(RuntimeEnvironment.getApplication()).insertMobile("13800000000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MobileActivity.class)
                .putParcelableArrayListExtra("data", new ArrayList<>(stored));
        MobileActivity activity = start(intent);
        // Numbers passed in arrive ticked in the picker's list.
        assertTrue(activity.mobileAdapter.data.get(0).isCheck());

        add(activity, "13912345678");
        assertEquals(2, activity.mobileAdapter.getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_mobile_new).getVisibility());
        add(activity, "");
        assertEquals(activity.getString(R.string.mobile_empty), tip());
        // Eleven digits but still refused, so the check covers more than length.
        add(activity, "12345678901");
        assertEquals(activity.getString(R.string.mobile_invalid), tip());
        add(activity, "13800000000");
        assertEquals(activity.getString(R.string.mobile_exists), tip());
        // None of the three refused inputs was stored, so only the seeded number and 13912345678
        // remain.
        assertEquals(2, activity.mobileDao.queryAllMobile().size());

        // Row 1 is the number added here; tapping it asks mobile_delete, and confirming runs
        // MobileDialogListener.
        row(activity, R.id.recycler_mobile, 1).performClick();
        assertEquals(activity.getString(R.string.mobile_delete), tip());
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, activity.mobileDao.queryAllMobile().size());
        // The seeded number keeps its tick across the reload.
        assertTrue(activity.mobileAdapter.data.get(0).isCheck());

        activity.rightTextView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ArrayList<Mobile> picked = shadowOf(activity).getResultIntent().getParcelableArrayListExtra("data");
        assertEquals("13800000000", picked.get(0).mobile);
        // Only the ticked, remaining number comes back.
        assertEquals(1, picked.size());
    }
}
