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

    public ViewTrackingBuilder(UTSTrackingDataV2 trackingData) {
        super(trackingData);
    }
}
