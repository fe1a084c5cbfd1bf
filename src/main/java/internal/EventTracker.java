package internal;

import android.content.Context;

/**
 * The older cells' click tracker (o.EventTracker) under the package the Best page's cells import
 * it from; the application keeps one tracker, so this is the same tracker, made from a context.
 */
public class EventTracker extends o.EventTracker {
    public EventTracker(Context context) {
        super(context);
    }
}
