/*
 * Mutable static ad switches shared across the process; changing them at runtime affects every
 * later read.
 */
package lib.core.android.app.base;

public final class AdConfig {
    /** True turns every ad call off. */
    public static boolean closeAd = false;
    /** 2 loads an interstitial on the main screen as well as the banner. */
    public static int adType = 2;
}
