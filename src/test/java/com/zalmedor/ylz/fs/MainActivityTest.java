/*
 * Robolectric tests of the main screen. The classify grid holds eight cells, and tapping one opens
 * ClassifyListActivity limited to that classify. The add and setting icons open their screens, and
 * back asks for confirmation before closing every open screen.
 */
package com.zalmedor.ylz.fs;

import static com.zalmedor.ylz.fs.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmedor.ylz.fs.activity.ClassifyListActivity;
import com.zalmedor.ylz.fs.activity.MainActivity;
import com.zalmedor.ylz.fs.activity.ModifyActivity;
import com.zalmedor.ylz.fs.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void gridOpensItsClassifyAndIconsOpenTheirScreens() {
        store("工作", "公司邮箱");
        store("游戏", "王者荣耀");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.recycler_main);
        assertEquals(8, grid.getAdapter().getItemCount());
        // Position 6 is 工作 in ClassifyAdapter.CLASSIFIES, so reordering that list breaks this
        // index.
        assertEquals("工作", ((TextView) grid.findViewHolderForAdapterPosition(6).itemView).getText().toString());

        grid.findViewHolderForAdapterPosition(6).itemView.performClick();
        // Runs pending main-thread work before the started screen is read.
        idle();
        ClassifyListActivity work = next(main);
        // Only the 工作 account shows here, while 全部 lists both.
        assertEquals(1, work.accounts.size());
        assertEquals("公司邮箱", work.accounts.get(0).name);
        assertEquals(2, listed("全部").size());

        click(main, R.id.iv_main_add);
        Intent add = shadowOf(main).getNextStartedActivity();
        assertEquals(ModifyActivity.class.getName(), add.getComponent().getClassName());
        // The add icon opens ModifyActivity with state add, the same extra ModifyActivityTest
        // uses.
        assertEquals("add", add.getStringExtra("state"));
        click(main, R.id.iv_main_setting);
        assertTrue(next(main) instanceof SettingActivity);
        // Each click started exactly one screen, and nothing else is queued.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void backConfirmsThenClosesEveryScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A second live screen checks that confirming the exit also finishes screens other than
        // the main one.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        main.onBackPressed();
        assertEquals(main.getString(R.string.exit_confirm), tip());
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
        assertTrue(setting.isFinishing());
    }
}
