package app.tracking.click;

import android.view.View;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import java.util.HashMap;

import base.TrackingDataHolder;

/**
 * Mutable holder that the block passed to trackView fills in before view and extras are read.
 */
public final class ViewTrackingBuilder extends TrackingDataHolder {
    public View view;
    public HashMap extras;
    /**
     * The area code under the name the search keyword blocks set it by (SearchParamsLambda); when
     * set, it replaces {@link #code} once the block has run.
     */
    public String eventId;
    /**
     * The extra parameters under the name the search keyword blocks set them by; when set, they
     * replace {@link #extras} once the block has run.
     */
    public java.util.Map params;

    /**
     * The screen the click is reported on, by its class name (HomeWidgetLambda kind 4 names the
     * image search result screen): it becomes the event's page ({@link #payload}).
     */
    public final String getReflectClass() {
        return payload instanceof String ? (String) payload : null;
    }

    public final void setReflectClass(String className) {
        this.payload = className;
    }

    /** The page the click belongs to, as a block sets it. */
    public String pageId;

    public ViewTrackingBuilder(UTSTrackingDataV2 trackingData) {
        super(trackingData);
    }

    /** The click's parameters: the extras that are sent with it. */
    public java.util.Map getParams() {
        return extras;
    }

    public void setParams(java.util.Map params) {
        extras = params == null ? null : new HashMap(params);
    }
}
