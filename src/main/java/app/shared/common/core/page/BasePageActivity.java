/*
 * An abstract BaseActivity subtype that adds nothing; subclasses still supply getLayoutId and
 * initView.
 */
package app.shared.common.core.page;

import app.shared.common.core.base.BaseActivity;

public abstract class BasePageActivity extends BaseActivity {
}
