/*
 * An entry screen that forwards straight to LoginActivity and finishes, so going back from login
 * does not return here.
 */
package com.zalmedor.ylz.fs.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public final class LauncherActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
