/*
 * Adds ad hooks on top of the shared base screen. startPendingAction asks AdManager for an
 * interstitial and passes onPendingAction as its callback, and subclasses override that callback
 * with the deferred work.
 */
package lib.core.android.app.base;

import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A screen that carries ads: a pending action runs once the ad service lets it. */
public abstract class BaseActivity extends app.shared.common.core.base.BaseActivity {

    public void startPendingAction() {
        AdManager.getInstance().showInterstitial(this::onPendingAction);
    }

    /**
     * Empty by default, so a subclass that does not override it does nothing after the ad.
     */
    public void onPendingAction() {
    }

    public void loadBanner(FrameLayout bannerView, ViewGroup adContainer) {
        AdManager.getInstance().loadBanner(bannerView, adContainer);
    }
}
