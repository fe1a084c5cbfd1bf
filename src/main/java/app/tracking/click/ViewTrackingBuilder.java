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

    public ViewTrackingBuilder(UTSTrackingDataV2 trackingData) {
        super(trackingData);
    }
}
