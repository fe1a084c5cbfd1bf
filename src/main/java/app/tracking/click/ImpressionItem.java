/*
 * Binds a tracked view and an item id to UTS tracking data, which it hands to TrackingDataHolder,
 * then clears the inherited payload.
 */
package app.tracking.click;

import android.view.View;

import com.ebay.kr.montelena.MontelenaConstants;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import base.TrackingDataHolder;

public final class ImpressionItem extends TrackingDataHolder {
    public final String itemId;
    public final View view;

    public ImpressionItem(View view, MontelenaConstants.ImpressionType impressionType, UTSTrackingDataV2 trackingData, String itemId) {
        super(trackingData);
        this.itemId = itemId;
        this.view = view;
        this.payload = null;
    }
}
