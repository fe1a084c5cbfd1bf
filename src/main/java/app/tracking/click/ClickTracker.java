package app.tracking.click;

import android.content.Context;

import app.analytics.events.ClickEvent;
import app.analytics.events.TrackingEvent;
import app.analytics.events.TrackingState;
import plugin.Initializer;

public final class ClickTracker {
    public Context context;
    public TrackingEvent clickTarget;
    public final Initializer tracker;

    public ClickTracker(Initializer initializer) {
        this.tracker = initializer;
    }

    /**
     * A hit as the older search and item screens send it: on page (their page name), the action
     * ("click", "view"), the area code and type, and the area value (often a JSON of parameters).
     */
    public void sendClick(String page, String action, String areaCode, String areaType, String areaValue) {
        if (areaCode == null || areaCode.isEmpty()) {
            return;
        }
        uts.UtsParams hit = new uts.UtsParams(10);
        hit.setType("UTS_EVENT");
        hit.setPath(page == null || page.isEmpty() ? com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity.UNKNOWN_PDS_PATH : page);
        hit.setAction(action);
        hit.setAreaCode(areaCode);
        hit.setAreaType(areaType);
        hit.setAreaValue(areaValue == null ? "" : areaValue);
        new app.net.task.UtsTrackingTask(null, hit).launch();
    }

    private static final okhttp3.OkHttpClient URL_CLIENT = new okhttp3.OkHttpClient();

    /** Whether hits can be sent: the application is up (its context carries them). */
    public boolean isAvailable() {
        return com.ebay.kr.base.BaseApplication.getInstance() != null;
    }

    /** {@link #isAvailable} under the name the search list rows ask it by. */
    public boolean isTrackingEnabled() {
        return isAvailable();
    }

    /** Calls an ad's click or impression tracking address now, on the calling (background) thread. */
    public void request(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        try (okhttp3.Response response = URL_CLIENT.newCall(new okhttp3.Request.Builder().url(url).get().build()).execute()) {
            response.body();
        } catch (java.io.IOException | RuntimeException e) {
            logging.AppLogger.debug("tracking url failed: " + e);
        }
    }

    /** Calls an ad's click or impression tracking address in the background. */
    public void sendClickUrl(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        okhttp3.Request request;
        try {
            request = new okhttp3.Request.Builder().url(url).get().build();
        } catch (RuntimeException e) {
            return;
        }
        URL_CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, java.io.IOException e) {
                logging.AppLogger.debug("tracking url failed: " + e);
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                response.close();
            }
        });
    }

    public void sendTrackingUrl(String url) {
        sendClickUrl(url);
    }

    /** The same hit ({@link #sendClick}) under the names the older cells send it by. */
    public void track(String page, String action, String areaCode, String areaType, String areaValue) {
        sendClick(page, action, areaCode, areaType, areaValue);
    }

    public void trackClick(String page, String action, String areaCode, String areaType, String areaValue) {
        sendClick(page, action, areaCode, areaType, areaValue);
    }

    public void sendLog(String page, String action, String areaCode, String areaType, String areaValue) {
        sendClick(page, action, areaCode, areaType, areaValue);
    }

    /**
     * Context must be set before calling or this throws. A missing click target or tracker makes
     * the call a silent no-op.
     */
    public final void trackClick() {
        Context context = this.context;
        if (context == null) {
            throw new IllegalArgumentException("atracking click: spmPage is required");
        }
        TrackingEvent trackingEvent = this.clickTarget;
        if (trackingEvent != null) {
            Initializer kaTracker = this.tracker;
            if (kaTracker != null) {
                kaTracker.initialize(new ClickEvent(new TrackingState(trackingEvent, null)), context);
            }
        }
    }

    /** The shared click tracker the older screens call (it sends nothing by itself until given a context and a target). */
    private static ClickTracker shared;

    public static synchronized ClickTracker getInstance() {
        if (shared == null) {
            shared = new ClickTracker(null);
        }
        return shared;
    }

    /**
     * A tracking value the visitor's tracking session keeps (its cguid, pguid, sguid...), read from the
     * PDS tracker's preferences; defaultValue before the session has one.
     */
    public String getString(String key, String defaultValue) {
        app.tracker2.PdsTracker session = app.measurement.MeasurementTracker.getInstance().session;
        if (session == null) {
            return defaultValue;
        }
        return session.getPreferences().getString(key, defaultValue);
    }

    /** {@link #getString} under the name the category screen calls. */
    public String getValue(String key, String defaultValue) {
        return getString(key, defaultValue);
    }
}
