/*
 * Tests the settings screen and the screens it opens by building them in Robolectric and acting
 * through the Screens helpers. Robolectric gives each test a fresh application, so preferences and
 * database rows written in one test don't reach another. Some checks read the latest dialog's
 * message, and some read the queue of started intents, which each read consumes.
 */
package com.zalmedor.ylz.fs;

import static com.zalmedor.ylz.fs.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.zalmedor.ylz.fs.activity.ClassifyListActivity;
import com.zalmedor.ylz.fs.activity.LoginActivity;
import com.zalmedor.ylz.fs.activity.MainActivity;
import com.zalmedor.ylz.fs.activity.SettingActivity;

import app.shared.common.core.util.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Each call builds a new instance, so a second open shows the state that was stored, not the
     * first instance's views.
     */
    private SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void logIn(String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.ed_input, password);
        // Clicked directly rather than through click(), so the looper isn't idled; the tip dialog
        // or the started screen is read right after.
        login.rightTextView.performClick();
    }

    @Test
    public void tickedBoxesStayAndChooseTheListedDetails() {
        SettingActivity setting = open();
        click(setting, R.id.cb_setting_show_mobile);
        click(setting, R.id.cb_setting_show_email);
        // A fresh instance must read the ticks back from storage at creation.
        SettingActivity again = open();
        assertTrue(((CheckBox) again.findViewById(R.id.cb_setting_show_mobile)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.cb_setting_show_email)).isChecked());
        assertFalse(((CheckBox) again.findViewById(R.id.cb_setting_show_account)).isChecked());

        store("工作", "公司邮箱");
        ClassifyListActivity list = start(new Intent(again, ClassifyListActivity.class).putExtra("data", "工作"));
        String row = (String) ((ListView) list.findViewById(R.id.lv_classify_list)).getAdapter().getItem(0);
        // The row joins the stored name with one labelled line each for the password "公司邮箱-pwd",
        // the fixed mobile and the fixed email, separated by "\n".
        assertEquals("公司邮箱\n密码：公司邮箱-pwd\n手机号：13800000000\n邮箱：me@example.com", row);
    }

    @Test
    public void changedPasswordLogsInAndTheOldOneNoLonger() {
        // The update below accepts "old" as the current password, so the test relies on this first
        // login on a fresh app storing it.
        logIn("old");
        SettingActivity setting = open();
        click(setting, R.id.tv_setting_update_pwd);
        // The update form is a LoginActivity with an extra field for the new password.
        LoginActivity update = next(setting);
        type(update, R.id.ed_input, "wrong");
        type(update, R.id.ed_input_new, "new");
        update.rightTextView.performClick();
        // A wrong current password shows login_wrong.
        assertEquals(update.getString(R.string.login_wrong), tip());
        type(update, R.id.ed_input, "old");
        update.rightTextView.performClick();
        assertEquals(update.getString(R.string.login_updated), tip());

        logIn("old");
        // After the change, the old password is refused.
        assertEquals(update.getString(R.string.login_wrong), tip());
        logIn("new");
        // The logIn helper discards its LoginActivity, so the start of MainActivity is read from
        // the application's shadow, which records every activity start.
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pagesFeedbackAboutAndPersonalisedAds() {
        SettingActivity setting = open();
        click(setting, R.id.tv_privacy_policy);
        assertEquals(setting.getString(R.string.privacy_policy), text(next(setting), R.id.tv_text));
        click(setting, R.id.tv_user_agreement);
        assertEquals(setting.getString(R.string.user_agreement), text(next(setting), R.id.tv_text));
        click(setting, R.id.tv_about_us);
        // The About page shows a fixed text, checked literally.
        assertEquals("密码本\n版本 1.0", text(next(setting), R.id.tv_text));

        click(setting, R.id.tv_feedback);
        Activity feedback = next(setting);
        click(feedback, R.id.tv_title_right);
        // Submitting empty feedback shows a tip instead of sending.
        assertEquals(setting.getString(R.string.feedback_empty), tip());
        type(feedback, R.id.ed_input, "很好用");
        click(feedback, R.id.tv_title_right);
        // The send intent is implicit, so it is only read from the queue, not passed to start().
        Intent sent = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("很好用", sent.getStringExtra(Intent.EXTRA_TEXT));

        // Set before the screen is built, because the screen reads the flag at creation to show
        // tv_notice and its label.
        AppUtils.setPersonalized(true);
        SettingActivity ads = open();
        assertEquals(View.VISIBLE, ads.findViewById(R.id.tv_notice).getVisibility());
        assertEquals("关闭个性化推送", text(ads, R.id.tv_notice));
        // Each tap flips both the label and the stored flag; two taps return to the start.
        click(ads, R.id.tv_notice);
        assertEquals("开启个性化推送", text(ads, R.id.tv_notice));
        assertFalse(AppUtils.isPersonalized());
        click(ads, R.id.tv_notice);
        assertEquals("关闭个性化推送", text(ads, R.id.tv_notice));
        assertTrue(AppUtils.isPersonalized());
    }
}
