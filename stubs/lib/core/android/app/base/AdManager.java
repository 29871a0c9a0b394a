package lib.core.android.app.base;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad service, which is not rebuilt here: it loads and shows no ad, hides the
 * banner's space, and lets a pending action run at once. It keeps the personalised-ads switch.
 */
public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    public Activity activity;
    public boolean personalized = true;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void load(boolean show) {
    }

    public void showInterstitial(Runnable onClosed) {
        onClosed.run();
    }

    public void loadBanner(FrameLayout bannerView, ViewGroup adContainer) {
        adContainer.setVisibility(View.GONE);
    }
}
