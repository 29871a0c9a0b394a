/*
 * Entry screen that gates on the user agreement: when AgreementHelper.check returns false it goes
 * straight to LauncherActivity and finishes, otherwise the callback decides, opening
 * LauncherActivity on accept and only finishing on reject.
 */
package com.zalmedor.ylz.fs.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalmedor.ylz.fs.R;

import app.shared.common.core.privacy.AgreementHelper;

public final class StartActivity extends Activity {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        if (!AgreementHelper.check(this, new AgreementHelper.Callback() {
            @Override
            public void onAccept() {
                startActivity(new Intent(StartActivity.this, LauncherActivity.class));
                StartActivity.this.finish();
            }

            @Override
            public void onReject() {
                StartActivity.this.finish();
            }
        })) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
