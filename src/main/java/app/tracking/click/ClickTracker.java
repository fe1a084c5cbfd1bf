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
}
