/*
 * Tests the third-party list screen together with its add form. The list is started with rows read
 * from the database, and each form is opened for a result and filled in. After the form is saved,
 * its result is handed back so that the list appends the row. The result the list returns at the
 * end is checked as well.
 */
package com.zalmedor.ylz.fs;

import static com.zalmedor.ylz.fs.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.zalmedor.ylz.fs.activity.ThirdPartyActivity;
import com.zalmedor.ylz.fs.activity.ThirdPartyNewActivity;
import com.zalmedor.ylz.fs.entity.ThirdParty;

import app.shared.common.core.dao.ThirdPartyDao;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThirdPartyActivityTest {

    /** Opens the add screen from the list, picks an icon (or keeps QQ) and types the account. */
    private ThirdPartyNewActivity add(ThirdPartyActivity list, int icon, String account) {
        click(list, R.id.tv_third_party_new);
        ThirdPartyNewActivity form = nextForResult(list);
        // -1 skips choosing an icon, so the form keeps its default; "QQ：10001" below shows that
        // the default is QQ.
        if (icon >= 0) {
            row(form, R.id.recycler_third_party_icon, icon).performClick();
        }
        type(form, R.id.ed_third_party_account_new, account);
        // Submitted without idling; callers read the tip dialog straight after.
        form.rightTextView.performClick();
        return form;
    }

    private void save(ThirdPartyActivity list, ThirdPartyNewActivity form) {
        assertEquals(form.getString(R.string.saved), tip());
        press(DialogInterface.BUTTON_POSITIVE);
        // Pressing OK on the saved tip must finish the form before its result is handed back.
        assertTrue(form.isFinishing());
        finish(form, list);
    }

    @Test
    public void addsThroughTheFormDeletesAndHandsBackTheTicked() {
        ThirdPartyDao dao = new ThirdPartyDao(RuntimeEnvironment.getApplication());
        storeThirdParty("Steam", "gamer");
        // The list shows only what it is given in "data": here, the one row written above.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThirdPartyActivity.class)
                .putParcelableArrayListExtra("data", new ArrayList<>(dao.queryAllThirdParty()));
        ThirdPartyActivity list = start(intent);

        // An empty account gives a tip, and nothing is saved or finished.
        add(list, -1, "");
        assertEquals(list.getString(R.string.third_party_account_empty), tip());
        save(list, add(list, -1, "10001"));
        // The same QQ account again is refused as a duplicate.
        add(list, -1, "10001");
        assertEquals(list.getString(R.string.third_party_exists), tip());
        ThirdPartyNewActivity wechat = add(list, 1, "wx-1");
        // The icon at position 1 (WeChat, per the list below) fills in the name itself, so its
        // field is disabled; position 10 leaves it editable and demands a name.
        assertFalse(wechat.findViewById(R.id.ed_third_party_new).isEnabled());
        save(list, wechat);
        ThirdPartyNewActivity other = add(list, 10, "me");
        assertTrue(other.findViewById(R.id.ed_third_party_new).isEnabled());
        assertEquals(list.getString(R.string.third_party_name_empty), tip());
        type(other, R.id.ed_third_party_new, "豆瓣");
        other.rightTextView.performClick();
        save(list, other);

        // Rows are appended in the order they were saved, each shown as name, full-width colon,
        // account.
        assertEquals("[Steam：gamer, QQ：10001, 微信：wx-1, 豆瓣：me]", list.adapter.data.toString());
        // Row 2 is "微信：wx-1"; confirming the delete leaves three rows.
        row(list, R.id.recycler_third_party, 2).performClick();
        assertEquals(list.getString(R.string.third_party_delete), tip());
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(3, list.adapter.getItemCount());

        list.rightTextView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // The result carries only the Steam row passed in at the start, not the rows added through
        // the form.
        assertEquals("[Steam：gamer]", shadowOf(list).getResultIntent().getParcelableArrayListExtra("data").toString());
    }
}
