/*
 * An abstract screen type that adds nothing to the shared base activity.
 */
package lib.core.android.app.ui;

import app.shared.common.core.base.BaseActivity;

public abstract class TitleBarActivity extends BaseActivity {
}
