package common;

import android.content.Context;

import java.util.Map;

/** The older cells' click tracker (o.EventTracker) under the name the tour cells keep it by (RalmelixApplication.clickLogger). */
public class ClickLogger extends o.EventTracker {
    public ClickLogger(Context context) {
        super(context);
    }

    /** A click hit for code ({@link #send}). */
    public void sendClickLog(String code, Map<String, String> params) {
        send(code, params);
    }
}
