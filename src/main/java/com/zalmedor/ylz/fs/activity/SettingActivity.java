/*
 * Settings screen that mirrors four boolean display preferences into checkboxes, writes each
 * change back, and routes row clicks to other screens or to backup work. Storage rows first
 * request permissions through PermissionUtils; the granted callback reads dao and
 * mRecoveryPwdDialog from this activity and calls runBackup, which shows the loading dialog and
 * queues a BackupTask on mExecutorService. initView must run before any of those paths, since it
 * creates the config, dao, executor and dialogs they use.
 */
package com.zalmedor.ylz.fs.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.zalmedor.ylz.fs.R;

import app.shared.common.core.action.BackupTask;
import app.shared.common.core.config.DetailsConfig;
import app.shared.common.core.dao.AccountDao;
import app.shared.common.core.page.BasePageActivity;
import app.shared.common.core.task.Priority;
import app.shared.common.core.task.PriorityExecutor;
import app.shared.common.core.task.PriorityTask;
import app.shared.common.core.util.AppUtils;
import app.shared.common.core.util.BackupHelper;
import app.shared.common.core.util.PermissionUtils;
import app.shared.common.core.util.RecoveryPwdListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

public final class SettingActivity extends BasePageActivity implements CompoundButton.OnCheckedChangeListener {
    public static final int DEFAULT_CODE = 0;
    /**
     * Store behind the checkboxes; its preferences field is read only after ensurePreferences, and
     * its editor is created on first write and then reused.
     */
    public DetailsConfig detailsConfig;
    /**
     * Read by PermissionGrantCallback to choose between backing up and showing the no-records tip.
     */
    public AccountDao dao;
    public BackupHelper helper;
    /**
     * Runs the HIGH-priority backup tasks queued by runBackup.
     */
    public ExecutorService mExecutorService;
    public Handler mHandler;
    public AlertDialog mDialog;
    public AlertDialog mRecoveryPwdDialog;

    public HashMap viewCache;

    @Override
    public void initView() {
        setTitleText(R.string.setting_title);
        this.detailsConfig = new DetailsConfig(this);
        CheckBox checkBoxPhone = (CheckBox) findCachedView(R.id.cb_setting_show_mobile);
        // The keys mobile, email, account and answer are the same ones onCheckedChanged writes; a
        // key never written reads as false.
        detailsConfig.ensurePreferences();
        checkBoxPhone.setChecked(detailsConfig.preferences.getBoolean("mobile", false));

        CheckBox checkBoxEmail = (CheckBox) findCachedView(R.id.cb_setting_show_email);
        detailsConfig.ensurePreferences();
        checkBoxEmail.setChecked(detailsConfig.preferences.getBoolean("email", false));

        CheckBox checkBoxAccount = (CheckBox) findCachedView(R.id.cb_setting_show_account);
        detailsConfig.ensurePreferences();
        checkBoxAccount.setChecked(detailsConfig.preferences.getBoolean("account", false));

        CheckBox checkBoxAnswer = (CheckBox) findCachedView(R.id.cb_setting_show_answer);
        detailsConfig.ensurePreferences();
        checkBoxAnswer.setChecked(detailsConfig.preferences.getBoolean("answer", false));

        // Listeners are attached only after the boxes are set from preferences, so the setChecked
        // calls above do not fire onCheckedChanged and write the same values back.
        CheckBox checkBoxShowMobile = (CheckBox) findCachedView(R.id.cb_setting_show_mobile);
        checkBoxShowMobile.setOnCheckedChangeListener(this);
        CheckBox checkBoxShowemail = (CheckBox) findCachedView(R.id.cb_setting_show_email);
        checkBoxShowemail.setOnCheckedChangeListener(this);
        CheckBox checkBoxShowAccount = (CheckBox) findCachedView(R.id.cb_setting_show_account);
        checkBoxShowAccount.setOnCheckedChangeListener(this);
        CheckBox checkBoxShowAnswer = (CheckBox) findCachedView(R.id.cb_setting_show_answer);
        checkBoxShowAnswer.setOnCheckedChangeListener(this);

        // PermissionGrantCallback and runBackup read these fields, so they must be set before any
        // storage row can be tapped.
        dao = new AccountDao(this);
        helper = new BackupHelper(dao);
        mExecutorService = new PriorityExecutor(false);

        mHandler = new Handler(getMainLooper());
        mDialog = AppUtils.loadingDialog(this, R.string.backups_loading);

        // The two kind numbers differ: PermissionGrantCallback kind 1 calls runBackup with 0 and
        // an empty password, while its kind 2 shows this dialog, which calls runBackup with 1 and
        // the typed password.
        mRecoveryPwdDialog = AppUtils.recoveryPwdDialog(this, new RecoveryPwdListener() {
            @Override
            public final void onInput(String recoveryPwd) {
                SettingActivity.runBackup(SettingActivity.this, 1, recoveryPwd);
            }
        });

        // The label here follows AppUtils.isPersonalized(), and onViewClicked swaps it with the same
        // pair of strings. Both places must stay in step.
        if (AppUtils.isPersonalized()) {

            ((TextView)findCachedView(R.id.tv_notice)).setText("关闭个性化推送");

        } else {
            ((TextView)findCachedView(R.id.tv_notice)).setText( "开启个性化推送");
        }

        // tv_notice, the personalized-push toggle, is shown only when the channel string resource
        // equals vivo and is hidden otherwise, so onViewClicked reaches that branch only on that
        // channel.
        if (Intrinsics.areEqual("vivo",getString(R.string.channel))){

            ((TextView) findCachedView(R.id.tv_notice)).setVisibility(View.VISIBLE);

        }else {

            ((TextView) findCachedView(R.id.tv_notice)).setVisibility(View.GONE);

        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onDestroy() {
        // Queued backups still finish; the worker ends with them.
        mExecutorService.shutdown();
        super.onDestroy();
    }
    /**
     * Finds a view once and caches it by boxed id; a null result is stored too, but because get
     * then yields null the next call searches again.
     */
    public View findCachedView(int anyId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(anyId);
        if (view == null) {
            view = findViewById(anyId);
            viewCache.put(anyId, view);
        }
        return view;
    }

    /**
     * Matches the clicked view against cached views in order; branches that open a screen fill
     * bundle and cls and fall through to the single startActivity at the end, the rest return
     * early. An unmatched view does nothing.
     */
    public final void onViewClicked(View view) {
        Bundle bundle;
        Class<?> cls;



        if (Intrinsics.areEqual(view, findCachedView(R.id.tv_setting_update_pwd))) {
            bundle = new Bundle();
            bundle.putString("state", "update");
            cls = LoginActivity.class;
        } else {
            if (Intrinsics.areEqual(view, findCachedView(R.id.tv_setting_recover))) {
                // Each storage row passes its own kind to PermissionGrantCallback: 0 here for the
                // recovery screen, 1 for a plain backup, 2 for a password-protected backup.
                PermissionUtils.request(this, new PermissionGrantCallback(0, this), "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
                return;
            } else if (Intrinsics.areEqual(view, findCachedView(R.id.tv_setting_backups_txt))) {
                PermissionUtils.request(this, new PermissionGrantCallback(1, this), "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
                return;
            } else if (Intrinsics.areEqual(view, findCachedView(R.id.tv_setting_backups_recover))) {
                PermissionUtils.request(this, new PermissionGrantCallback(2, this), "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
                return;
            } else if (Intrinsics.areEqual(view, findCachedView(R.id.tv_privacy_policy))) {
                // Both legal rows open PrivacyActivity; only the type extra, 0 for the privacy
                // policy row and 1 for the user agreement row, tells them apart.
                bundle = new Bundle();
                bundle.putInt("type", 0);
                cls = PrivacyActivity.class;
            } else if (Intrinsics.areEqual(view, this.findCachedView(R.id.tv_user_agreement))) {
                bundle = new Bundle();
                bundle.putInt("type", 1);
                cls = PrivacyActivity.class;
            } else if (Intrinsics.areEqual(view, findCachedView(R.id.tv_feedback))) {
                startActivity(FeedbackActivity.class);
                return;
            } else if (Intrinsics.areEqual(view, findCachedView(R.id.tv_about_us))) {
                startActivity(AboutUsActivity.class);
                return;
            } else if (Intrinsics.areEqual(view, findCachedView(R.id.tv_notice))) {


                // The label, the stored flag and the toast flip together; the label names what the
                // next tap will do, so while personalization is on it offers to turn it off.
                if (AppUtils.isPersonalized()) {

                    ((TextView)findCachedView(R.id.tv_notice)).setText("开启个性化推送");
                    AppUtils.setPersonalized(false);
                    Toast.makeText(this, "个性化推荐已关闭", Toast.LENGTH_SHORT).show();

                } else {
                    ((TextView)findCachedView(R.id.tv_notice)).setText( "关闭个性化推送");
                    AppUtils.setPersonalized(true);
                    Toast.makeText(this, "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }

                return;
            } else {
                return;
            }
        }

        startActivity(cls, bundle);

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each box writes only its own key; the branch is picked by comparing the sender with the
        // cached box, so a box not in this list is ignored.
        if (Intrinsics.areEqual(buttonView, (CheckBox) findCachedView(R.id.cb_setting_show_mobile))) {

            detailsConfig.ensurePreferences();
            if (detailsConfig.editor == null) {
                detailsConfig.editor = detailsConfig.preferences.edit();
            }
            detailsConfig.editor.putBoolean("mobile", isChecked);
            // apply queues the write to disk and commit then writes the same edit synchronously,
            // so the value is saved before this returns.
            detailsConfig.editor.apply();
            detailsConfig.editor.commit();
        } else if (Intrinsics.areEqual(buttonView, (CheckBox) findCachedView(R.id.cb_setting_show_email))) {

            detailsConfig.ensurePreferences();
            if (detailsConfig.editor == null) {
                detailsConfig.editor = detailsConfig.preferences.edit();
            }
            detailsConfig.editor.putBoolean("email", isChecked);
            detailsConfig.editor.apply();
            detailsConfig.editor.commit();
        } else if (Intrinsics.areEqual(buttonView, (CheckBox) findCachedView(R.id.cb_setting_show_account))) {


            detailsConfig.ensurePreferences();
            if (detailsConfig.editor == null) {
                detailsConfig.editor = detailsConfig.preferences.edit();
            }
            detailsConfig.editor.putBoolean("account", isChecked);
            detailsConfig.editor.apply();
            detailsConfig.editor.commit();
        } else if (Intrinsics.areEqual(buttonView, (CheckBox) findCachedView(R.id.cb_setting_show_answer))) {


            detailsConfig.ensurePreferences();
            if (detailsConfig.editor == null) {
                detailsConfig.editor = detailsConfig.preferences.edit();
            }
            detailsConfig.editor.putBoolean("answer", isChecked);
            detailsConfig.editor.apply();
            detailsConfig.editor.commit();
        }
    }

    /**
     * Static so the permission callback and the password dialog listener can start a backup on the
     * given activity. It shows the loading dialog first, then wraps a BackupTask carrying the kind
     * and password in a HIGH-priority PriorityTask for the executor; the plain backup path passes
     * 0 and an empty string.
     */
    public static final void runBackup(SettingActivity activity, int kind, String recoveryPwd) {
        activity.mDialog.show();
        PriorityTask task = new PriorityTask(Priority.HIGH, new BackupTask(activity, kind, recoveryPwd));
        activity.mExecutorService.execute(task);
    }
}
