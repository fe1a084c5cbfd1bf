/*
 * Returns the origin of the UTSTrackingDataV2 given at construction each time build is called;
 * every type value, including the default branch, gives the same origin. The view holders here
 * pass type 0 and use it as an AreaBuilder origin.
 */
package app.dispatch;

import com.ebay.kr.montelena.ObjectBuilder;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

/*
 * TrackingOriginSupplier: 트래킹 데이터의 origin을 반환한다.
 */
public final class TrackingOriginSupplier implements ObjectBuilder {
    public final int type;
    public final UTSTrackingDataV2 trackingData;

    public TrackingOriginSupplier(UTSTrackingDataV2 UTSTrackingDataV2, int i) {
        this.type = i;
        this.trackingData = UTSTrackingDataV2;
    }

    @Override
    public final Object build() {
        switch (type) {
            case 0:
                return trackingData.getOrigin();
            case 1:
                return trackingData.getOrigin();
            case 2:
                return trackingData.getOrigin();
            default:
                return trackingData.getOrigin();
        }
    }
}
