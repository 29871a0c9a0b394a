/*
 * Shows one of two fixed texts in the shared text layout, choosing the title and the body together
 * from the launching intent's type extra.
 */
package com.zalmedor.ylz.fs.activity;

import android.widget.TextView;

import com.zalmedor.ylz.fs.R;

import app.shared.common.core.base.BaseActivity;

/** "type" 0 shows the privacy policy, 1 the user agreement. */
public final class PrivacyActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    public void initView() {
        // A missing extra reads as 0 and shows the policy; every non-zero value, 1 or any other,
        // shows the agreement.
        boolean policy = getIntent().getIntExtra("type", 0) == 0;
        setTitleText(policy ? R.string.privacy_policy_title : R.string.user_agreement_title);
        ((TextView) findViewById(R.id.tv_text)).setText(policy ? R.string.privacy_policy : R.string.user_agreement);
    }
}
