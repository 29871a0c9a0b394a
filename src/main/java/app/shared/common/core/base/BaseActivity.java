/*
 * Base for titled screens. It inflates the subclass layout, looks up the title bar views and
 * registers with AppManager, and only then calls initView, so subclasses can already use
 * rightTextView and setTitleText there. It also forwards permission answers to PermissionUtils and
 * offers Intent shortcuts by class.
 */
package app.shared.common.core.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.zalmedor.ylz.fs.R;

import app.shared.common.core.util.PermissionUtils;
import lib.core.android.app.util.AppManager;

/**
 * Every titled screen: sets the layout, wires the title bar (back finishes, the right text stays
 * hidden until a screen shows it), keeps the screen in AppManager while it lives, then initView.
 */
public abstract class BaseActivity extends Activity {
    public TextView rightTextView;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // showRightText needs a layout that contains this view, since it uses the field without
        // checking.
        rightTextView = findViewById(R.id.tv_title_right);
        View back = findViewById(R.id.iv_title_back);
        // Layouts without a back arrow are allowed.
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
        AppManager.getInstance().addActivity(this);
        initView();
    }

    public void setTitleText(int resId) {
        setTitleText(getText(resId));
    }

    /**
     * Expects the current layout to contain tv_title.
     */
    public void setTitleText(CharSequence title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
    }

    /** Shows the title bar's right text as a button with this action. */
    public void showRightText(CharSequence text, View.OnClickListener action) {
        rightTextView.setText(text);
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setOnClickListener(action);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(this, cls).putExtras(bundle));
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    /**
     * Does nothing when no view has focus, because the window token comes from the focused view.
     */
    public void hideKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the grant results to the callback that PermissionUtils.request left pending; the
        // request code is not checked here.
        PermissionUtils.onResult(grantResults);
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
