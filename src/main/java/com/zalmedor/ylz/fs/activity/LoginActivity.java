/*
 * Reuses the input layout in two modes chosen by the state extra, keeping the app password in the
 * private login preferences. In update mode the current password must match and the new one must
 * not be empty. In login mode any non-empty entry is accepted while none is stored, and otherwise
 * only an exact match, after which MainActivity opens.
 */
package com.zalmedor.ylz.fs.activity;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import com.zalmedor.ylz.fs.R;

import app.shared.common.core.base.BaseActivity;
import common.widget.dialog.DialogHelper;

import java.util.Objects;

/**
 * Without "state" it logs in: the first password entered becomes the app password, later ones
 * must match it. With "state" = "update" it takes the current password and a new one.
 */
public final class LoginActivity extends BaseActivity {
    public boolean update;
    public SharedPreferences preferences;

    @Override
    public int getLayoutId() {
        return R.layout.activity_input;
    }

    @Override
    public void initView() {
        // Any other value, or none, means login mode.
        update = "update".equals(getIntent().getStringExtra("state"));
        preferences = getSharedPreferences("login", MODE_PRIVATE);
        setTitleText(update ? R.string.login_update_title : R.string.login_title);
        ((EditText) findViewById(R.id.ed_input)).setHint(update ? "当前密码" : "密码");
        findViewById(R.id.ed_input_new).setVisibility(update ? View.VISIBLE : View.GONE);
        showRightText("确定", v -> submit());
    }

    public void submit() {
        String password = ((EditText) findViewById(R.id.ed_input)).getText().toString();
        String stored = preferences.getString("password", null);
        if (update) {
            String newPassword = ((EditText) findViewById(R.id.ed_input_new)).getText().toString();
            // The typed text is never null, so this also refuses every update while no password is
            // stored.
            if (!Objects.equals(password, stored)) {
                DialogHelper.buildTipDialog(this, R.string.login_wrong, null).show();
            } else if (newPassword.isEmpty()) {
                DialogHelper.buildTipDialog(this, R.string.login_empty, null).show();
            } else {
                preferences.edit().putString("password", newPassword).apply();
                DialogHelper.buildTipDialog(this, R.string.login_updated, (dialog, which) -> finish()).show();
            }
        } else if (password.isEmpty()) {
            DialogHelper.buildTipDialog(this, R.string.login_empty, null).show();
        } else if (stored != null && !stored.equals(password)) {
            DialogHelper.buildTipDialog(this, R.string.login_wrong, null).show();
        } else {
            // On a match this rewrites the same value; on first login it is what sets the
            // password.
            preferences.edit().putString("password", password).apply();
            startActivity(MainActivity.class);
            finish();
        }
    }
}
