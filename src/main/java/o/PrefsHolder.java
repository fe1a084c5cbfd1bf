package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's default preferences of a context, as AppContextHolder keeps them (its prefsStore): the
 * push handling reads and writes the last shown push number through them.
 */
public class PrefsHolder {

    public SharedPreferences preferences;

    protected PrefsHolder() {
    }

    public PrefsHolder(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }
}
