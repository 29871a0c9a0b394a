/*
 * A feedback screen that reuses the generic input layout. The right title button checks the text
 * and, if it is not empty, starts an ACTION_SEND intent carrying it as plain text.
 */
package com.zalmedor.ylz.fs.activity;

import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;

import com.zalmedor.ylz.fs.R;

import app.shared.common.core.base.BaseActivity;
import common.widget.dialog.DialogHelper;

/** Hands the feedback text to the system's send intent. */
public final class FeedbackActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_input;
    }

    @Override
    public void initView() {
        setTitleText(R.string.feedback_title);
        EditText input = findViewById(R.id.ed_input);
        // The multi-line flag lets longer messages span lines in the shared input field.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        input.setHint(R.string.feedback_empty);
        showRightText("提交", v -> send());
    }

    public void send() {
        String text = ((EditText) findViewById(R.id.ed_input)).getText().toString();
        // Only an empty string is refused; text of spaces alone is still sent.
        if (text.isEmpty()) {
            DialogHelper.buildTipDialog(this, R.string.feedback_empty, null).show();
            return;
        }
        startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text));
    }
}
