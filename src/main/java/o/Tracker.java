package o;

import android.content.Context;

/**
 * The older click tracker (EventTracker) under the name the tour cells make it by.
 */
public class Tracker extends EventTracker {
    public Tracker(Context context) {
        super(context);
    }
}
