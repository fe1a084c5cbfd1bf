package entity;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;

/**
 * A button's tracking as its click listener reads it: the click's tracking data (null when the
 * button sends none). The VIP's ANNATrackingObject (an app.entity.TrackingSource) is one.
 */
public interface TrackingInfo {
    UTSTrackingDataV2 getClick();
}
