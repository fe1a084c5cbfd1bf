package base;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;

/**
 * The tracking data a click or impression sends: its area code, payload (the origin) and extra,
 * taken from the data it starts from; a tracking block may replace any of them before they are read.
 */
public class TrackingDataHolder {
    public String code;
    public Object payload;
    public String extra;

    public TrackingDataHolder(UTSTrackingDataV2 trackingData) {
        if (trackingData != null) {
            this.code = trackingData.getAreaCode();
            this.payload = trackingData.getOrigin();
            this.extra = trackingData.getExtra();
        }
    }

    /** The data as it stands now; never null. */
    public final UTSTrackingDataV2 getTrackingData() {
        return new UTSTrackingDataV2(this.code, this.payload instanceof String ? (String) this.payload : null, this.extra);
    }
}
