/*
 * Stores a SharedPreferences instance together with a set of keys, keeping both references as
 * passed.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

public final class PreferenceSnapshot {
    public final Set keys;
    public final SharedPreferences preferences;

    public PreferenceSnapshot(SharedPreferences sharedPreferences, Set set) {
        this.preferences = sharedPreferences;
        this.keys = set;
    }
}
