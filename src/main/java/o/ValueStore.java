package o;

import android.content.Context;

import java.util.HashMap;

/**
 * Values kept in memory for the app's run, by key.
 */
public final class ValueStore {

    public final Context context;
    public final HashMap<String, Object> values = new HashMap<>();

    public ValueStore(Context context) {
        this.context = context;
    }
}
