package app.analytics.tasks;

import android.util.Log;

/**
 * Records the four-part events that DispatchTask kind 0 hands over (arg1 to arg4 in order), each
 * as one line of the log under the tag "EventRecorder".
 */
public final class EventRecorder {
    public static final EventRecorder instance = new EventRecorder();

    private EventRecorder() {
    }

    public void record(String first, String second, String third, String fourth) {
        Log.i("EventRecorder", first + "|" + second + "|" + third + "|" + fourth);
    }
}
