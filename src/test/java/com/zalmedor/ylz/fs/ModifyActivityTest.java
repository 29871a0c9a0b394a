/*
 * Robolectric tests of the account form in its add state. The classify, name and password are
 * filled, and numbers and a third party are picked in sub-screens opened for result. Saving then
 * stores one account under 工作, with the picks joined as text. An empty name is refused and nothing
 * is stored.
 */
package com.zalmedor.ylz.fs;

import static com.zalmedor.ylz.fs.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Spinner;

import com.zalmedor.ylz.fs.activity.MobileActivity;
import com.zalmedor.ylz.fs.activity.ModifyActivity;
import com.zalmedor.ylz.fs.activity.ThirdPartyActivity;
import com.zalmedor.ylz.fs.entity.Account;

import app.shared.common.core.dao.AccountDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModifyActivityTest {

    private ModifyActivity open() {
        return start(new Intent(RuntimeEnvironment.getApplication(), ModifyActivity.class).putExtra("state", "add"));
    }

    @Test
    public void savesTheFormWithPickedNumbersAndThirdParty() {
        // Seeded first, so the third-party picker has a row 0 to tick.
        storeThirdParty("QQ", "10001");
        ModifyActivity form = open();
        ((Spinner) form.findViewById(R.id.sp_modify_classify)).setSelection(5);
        type(form, R.id.ed_modify_name, "公司邮箱");
        type(form, R.id.ed_modify_password, "s3cret");

        click(form, R.id.tv_modify_mobile);
        MobileActivity mobiles = nextForResult(form);
        for (String number : new String[]{"13800000000", "13912345678"}) {
            click(mobiles, R.id.tv_mobile_new);
            type(mobiles, R.id.ed_mobile_new, number);
            click(mobiles, R.id.tv_mobile_add);
        }
        // Newly added numbers arrive unticked, so each checkbox is tapped to tick it.
        row(mobiles, R.id.recycler_mobile, 0).findViewById(R.id.cb_item).performClick();
        row(mobiles, R.id.recycler_mobile, 1).findViewById(R.id.cb_item).performClick();
        mobiles.rightTextView.performClick();
        // Passes the picker's result back to the form, as finishing a screen started for result
        // would.
        finish(mobiles, form);

        click(form, R.id.tv_modify_third_party);
        ThirdPartyActivity parties = nextForResult(form);
        row(parties, R.id.recycler_third_party, 0).findViewById(R.id.cb_item).performClick();
        parties.rightTextView.performClick();
        finish(parties, form);

        form.rightTextView.performClick();
        assertEquals(form.getString(R.string.saved), tip());
        // Confirming the saved tip finishes the form with RESULT_OK.
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        Account saved = listed("工作").get(0);
        assertEquals("公司邮箱", saved.name);
        assertEquals("s3cret", saved.password);
        // Numbers are joined with a full-width comma in list order, and the third party is stored
        // as its toString.
        assertEquals("13800000000，13912345678", saved.mobile);
        assertEquals("QQ：10001", saved.thirdParty);
    }

    @Test
    public void emptyNameIsRefused() {
        ModifyActivity form = open();
        form.rightTextView.performClick();
        assertEquals(form.getString(R.string.modify_name_empty), tip());
        assertFalse(form.isFinishing());
        // The refused save wrote nothing to the account store.
        assertFalse(new AccountDao(form).hasRecords());
    }
}
