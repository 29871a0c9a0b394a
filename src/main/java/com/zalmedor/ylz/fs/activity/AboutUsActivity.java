/*
 * Shows the about text, filled with the app name and the installed version name read from
 * PackageManager.
 */
package com.zalmedor.ylz.fs.activity;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.zalmedor.ylz.fs.R;

import app.shared.common.core.base.BaseActivity;

public final class AboutUsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    public void initView() {
        setTitleText(R.string.about_us_title);
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed, so this branch should not run; the
            // checked exception is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        ((TextView) findViewById(R.id.tv_text)).setText(getString(R.string.about_us, getString(R.string.app_name), version));
    }
}
