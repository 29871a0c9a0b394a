package com.zalmedor.ylz.fs.activity;

import android.content.Intent;
import android.os.Bundle;

import g.b.c.i_2;

import app.shared.common.core.privacy.AgreementHelper;

public final class StartActivity extends i_2 {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427372);
        // When check returns false, the launcher starts at once. Otherwise navigation waits for
        // the callback: accepting opens LauncherActivity, rejecting only finishes this screen.
        if (!AgreementHelper.check(this, new AgreementHelper.Callback() {
            @Override
            public void onAccept() {
                StartActivity startActivity = StartActivity.this;
                int i = StartActivity.DEFAULT_FLAG;
                startActivity.startActivity(new Intent(startActivity, LauncherActivity.class));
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
