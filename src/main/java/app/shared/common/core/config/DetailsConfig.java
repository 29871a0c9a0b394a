/*
 * Lazily opens the private details_config preferences that ClassifyListActivity reads the toggles
 * from. ensurePreferences must run before preferences is used, and later calls reuse the first
 * instance.
 */
package app.shared.common.core.config;

import android.content.Context;
import android.content.SharedPreferences;

/** Which account details the classify lists show: keys account, mobile, email and answer. */
public class DetailsConfig {
    public final Context context;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public DetailsConfig(Context context) {
        this.context = context;
    }

    public void ensurePreferences() {
        if (preferences == null) {
            preferences = context.getSharedPreferences("details_config", Context.MODE_PRIVATE);
        }
    }
}
