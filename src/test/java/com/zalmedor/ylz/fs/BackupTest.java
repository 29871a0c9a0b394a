/*
 * Robolectric tests for the setting screen's backup rows and for recovery. A text backup and a
 * password-protected recovery backup are written to external storage, the accounts are wiped, and
 * RecoveryActivity restores them only with the right password. Other tests cover the case with no
 * data and the storage permission gate. Helpers from Screens drive the screens.
 */
package com.zalmedor.ylz.fs;

import static com.zalmedor.ylz.fs.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.EditText;

import com.zalmedor.ylz.fs.activity.RecoveryActivity;
import com.zalmedor.ylz.fs.activity.SettingActivity;

import app.shared.common.core.dao.AccountDao;
import app.shared.common.core.util.BackupHelper;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackupTest {
    /**
     * Order matters: the permission check compares this array with the requested one element by
     * element.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Grants go to the shadow application before the activity is built, so the screen starts with
     * them already held; false leaves both permissions ungranted.
     */
    private SettingActivity open(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        }
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /** Waits, as the user does, until the loading dialog gives way to the result. */
    private String awaitBackup(SettingActivity setting) throws InterruptedException {
        // Polls the progress dialog and lets pending main-thread work run between sleeps, so the
        // background backup's result can post before the tip is read.
        while (setting.mDialog.isShowing()) {
            Thread.sleep(20);
            idle();
        }
        return tip();
    }

    private void restore(RecoveryActivity recovery, String password) {
        // Types into the single input, then taps the right-hand title text, the same path the 恢复
        // text takes.
        type(recovery, R.id.ed_input, password);
        recovery.rightTextView.performClick();
    }

    @Test
    public void backsUpAsTextAndForRecoveryThenRestores() throws Exception {
        // Two accounts in different classifies, so the restore must report 2 and the 游戏 listing
        // must find exactly the second one.
        store("工作", "公司邮箱");
        store("游戏", "王者荣耀");
        SettingActivity setting = open(true);
        click(setting, R.id.tv_setting_backups_txt);
        File text = new File(Environment.getExternalStorageDirectory(), BackupHelper.TEXT_FILE);
        assertEquals(setting.getString(R.string.backups_done, text.getPath()), awaitBackup(setting));
        String written = new String(Files.readAllBytes(text.toPath()), "UTF-8");
        // Expects the name followed by its 密码 line, as describe lays it out, and an entry written
        // with its classify in brackets.
        assertTrue(written.contains("公司邮箱\n密码：公司邮箱-pwd") && written.contains("[游戏] 王者荣耀"));

        click(setting, R.id.tv_setting_backups_recover);
        ((EditText) shadowOf(dialog()).getView()).setText("recover-me");
        press(DialogInterface.BUTTON_POSITIVE);
        // The success tip must end with the recovery file name.
        assertTrue(awaitBackup(setting).endsWith(BackupHelper.RECOVERY_FILE));
        File recovery = new File(Environment.getExternalStorageDirectory(), BackupHelper.RECOVERY_FILE);
        // The recovery file must not hold an account name as plain text.
        assertFalse(new String(Files.readAllBytes(recovery.toPath()), "UTF-8").contains("公司邮箱"));
        // Empties the store, so the restore count and the listings can only come from the recovery
        // file.
        new AccountDao(setting).replaceAll(Collections.emptyList());

        click(setting, R.id.tv_setting_recover);
        RecoveryActivity restoring = next(setting);
        // A wrong password must fail without writing, so the store stays empty.
        restore(restoring, "wrong");
        assertEquals(restoring.getString(R.string.recovery_wrong), tip());
        assertFalse(new AccountDao(setting).hasRecords());
        restore(restoring, "recover-me");
        // The same screen is retried, since the failure tip left it open; the right password
        // brings back both accounts.
        assertEquals(restoring.getString(R.string.recovery_done, 2), tip());
        assertEquals(2, listed("全部").size());
        assertEquals("王者荣耀", listed("游戏").get(0).name);
    }

    @Test
    public void noRecordsOrNoBackupIsSaid() {
        SettingActivity setting = open(true);
        click(setting, R.id.tv_setting_backups_txt);
        // With no accounts, both backup rows stop at the no_records tip.
        assertEquals(setting.getString(R.string.no_records), tip());
        click(setting, R.id.tv_setting_backups_recover);
        assertEquals(setting.getString(R.string.no_records), tip());
        click(setting, R.id.tv_setting_recover);
        RecoveryActivity recovery = next(setting);
        restore(recovery, "any");
        // No recovery file exists in this fresh environment, so restoring takes the
        // FileNotFoundException branch.
        assertEquals(recovery.getString(R.string.recovery_none), tip());
    }

    @Test
    public void storageIsAskedForAndOnlyAGrantRunsTheRow() {
        SettingActivity setting = open(false);
        click(setting, R.id.tv_setting_recover);
        assertArrayEquals(STORAGE, shadowOf(setting).getLastRequestedPermission().requestedPermissions);
        // Clears any started screen, so the null check below reflects only the permission result.
        shadowOf(setting).clearNextStartedActivities();
        // Returns request code 1 with both permissions denied; no screen may start.
        setting.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(setting).getNextStartedActivity());

        SettingActivity asked = open(false);
        click(asked, R.id.tv_setting_recover);
        shadowOf(asked).clearNextStartedActivities();
        int granted = PackageManager.PERMISSION_GRANTED;
        // With both permissions granted, the same row now opens RecoveryActivity.
        asked.onRequestPermissionsResult(1, STORAGE, new int[]{granted, granted});
        assertTrue(next(asked) instanceof RecoveryActivity);
    }
}
