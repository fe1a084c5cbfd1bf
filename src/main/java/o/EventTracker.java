package o;

import android.content.Context;

import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;

import org.json.JSONObject;

import java.util.Map;

import app.net.task.UtsTrackingTask;
import uts.UtsParams;

/**
 * The older home, mart, look and tour cells' click tracker, kept on the application
 * (RalmelixApplication.eventTracker) and made by the first cell that needs it. Each call sends a
 * click hit whose area code is the tracking code the cell passes; the cells run outside a page
 * path, so the hit goes on the unknown page path, as a click without a page view does.
 */
public class EventTracker {
    public final Context context;

    public EventTracker(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void track(String code, Map<String, String> params) {
        send(code, params);
    }

    public void trackEvent(String code, Map<String, String> params) {
        send(code, params);
    }

    public void trackClick(String code, Map<String, String> params) {
        send(code, params);
    }

    public void sendEvent(String code, Map<String, String> params) {
        send(code, params);
    }

    /** A click hit for [code]; the optional params ride along as the area value's JSON. */
    public void send(String code, Map<String, String> params) {
        if (code == null || code.isEmpty()) {
            return;
        }
        UtsParams hit = new UtsParams(10);
        hit.setType("UTS_EVENT");
        hit.setPath(GMKTBaseActivity.UNKNOWN_PDS_PATH);
        hit.setAction("click");
        hit.setAreaCode(code);
        hit.setAreaValue(params == null || params.isEmpty() ? "" : new JSONObject(params).toString());
        new UtsTrackingTask(null, hit).launch();
    }
}
