package tracking;

import android.view.View;
import android.widget.CompoundButton;

import com.ebay.kr.main.domain.search.category.ui.CPPCategoryClickListener;
import com.ebay.kr.montelena.CheckedChangeListener;
import com.ebay.kr.montelena.MontelenaConstants;
import com.ebay.kr.montelena.MontelenaCrashLogs;
import com.ebay.kr.montelena.MontelenaEvent;
import com.ebay.kr.montelena.MontelenaException;
import com.ebay.kr.montelena.MontelenaUtil;
import com.ebay.kr.montelena.ObjectBuilder;
import com.ebay.kr.montelena.ParamsBuilder;
import com.ebay.kr.montelena.TitleBuilder;
import com.ebay.kr.montelena.TrackingNameProvider;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

/**
 * The tracking of one area of a screen: the view it is on (none for events from outside the
 * screens, such as a push or a deep link) and the builders of what is sent, each called only
 * when the event goes out. {@link #send()} reports a click now, {@link #build()} attaches a listener
 * to the view that runs {@link #clickListener} and then reports each click (a check change on a
 * CompoundButton), {@link #sendImpression} reports an impression. Nothing is sent without an
 * area code. Events go out through MontelenaUtil.
 */
public final class AreaBuilder {
    private final View view;

    /** The area code (the event's unique name). */
    public TitleBuilder areaCode;
    /** The origin data (the UTS origin or the values of the area). */
    public ObjectBuilder origin;
    /** Extra data sent with the origin. */
    public ObjectBuilder extra;
    public ParamsBuilder params;
    /** The page the event belongs to. */
    public TrackingNameProvider pageId;
    /** The domain (api key) of an impression. */
    public TitleBuilder domain;
    /**
     * The UTS tracking data: when it has an area code, its area code, origin and extra are sent in
     * place of the builders above.
     */
    public ObjectBuilder uts;
    /** Runs on a click on the view before the click is reported. */
    public View.OnClickListener clickListener;

    public AreaBuilder(View view) {
        this.view = view;
    }

    /** The event to send; null when there is no area code. */
    private MontelenaEvent event() {
        Object data = uts != null ? uts.build() : null;
        if (data instanceof UTSTrackingDataV2 && ((UTSTrackingDataV2) data).getAreaCode() != null) {
            UTSTrackingDataV2 trackingData = (UTSTrackingDataV2) data;
            return MontelenaUtil.buildEvent(view, trackingData.getAreaCode())
                    .origin(trackingData.getOrigin())
                    .extra(trackingData.getExtra());
        }
        if (areaCode == null) return null;
        return MontelenaUtil.buildEvent(view, areaCode.build())
                .params(params != null ? params.build() : null)
                .origin(origin != null ? origin.build() : null)
                .extra(extra != null ? extra.build() : null)
                .domain(domain != null ? domain.build() : null)
                .pageId(pageId != null ? pageId.build() : null);
    }

    /** Reports a click now. */
    public void send() {
        try {
            MontelenaEvent event = event();
            if (event != null) event.sendClick();
        } catch (Exception e) {
            MontelenaCrashLogs.report(new MontelenaException("send failed", e));
        }
    }

    /** Reports an impression of the given type now. */
    public void sendImpression(MontelenaConstants.ImpressionType impressionType) {
        try {
            MontelenaEvent event = event();
            if (event != null) event.sendImpressionV2(impressionType);
        } catch (Exception e) {
            MontelenaCrashLogs.report(new MontelenaException("sendImpression failed", e));
        }
    }

    /**
     * Attaches the click listener (a check change listener on a CompoundButton), replacing any on
     * the view; with no view, nothing.
     */
    public void build() {
        if (view instanceof CompoundButton) {
            ((CompoundButton) view).setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
        } else if (view != null) {
            view.setOnClickListener(new CPPCategoryClickListener(this, 4));
        }
    }

    /** A check change on the view: reported as a click. */
    public void handleCheckedChange() {
        send();
    }
}
