/*
 * Keeps a process-wide list of open activities in one singleton created eagerly. Screens add and
 * remove themselves, and exitApp finishes every registered screen, then empties the list.
 */
package lib.core.android.app.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The open screens, so that leaving the app can close them all. */
public final class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void exitApp() {
        // Iterates over a copy, because a screen that calls removeActivity while finishing would
        // otherwise change the list mid-loop and throw.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
