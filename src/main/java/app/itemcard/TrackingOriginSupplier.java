/*
 * Builds the origin of a UTS tracking data object on request. Every type value, listed or not,
 * returns data.getOrigin(), so type does not change the result, and data must be non-null when
 * build is called.
 */
package app.itemcard;

import com.ebay.kr.montelena.ObjectBuilder;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

public final class TrackingOriginSupplier implements ObjectBuilder {
    public final int type;
    public final UTSTrackingDataV2 data;


    public TrackingOriginSupplier(UTSTrackingDataV2 trackingData, int type) {
        this.type = type;
        this.data = trackingData;
    }

    @Override
    public final Object build() {
        switch (this.type) {
            case 0:
                return this.data.getOrigin();
            case 1:
                return this.data.getOrigin();
            case 2:
                return this.data.getOrigin();
            default:
                return this.data.getOrigin();
        }
    }
}
