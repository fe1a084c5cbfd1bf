/*
 * A base for exposable data items whose exposure data is read from the ATrackingData that a
 * subclass supplies.
 */
package app.home.model2;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;

import app.common.BaseExposableDataItem;

public abstract class TrackedItem extends BaseExposableDataItem implements Exposable {
    public abstract ATrackingData getATracking();

    /**
     * Returns null when getATracking returns null, so a subclass may supply no tracking at all.
     */
    @Override
    public final AUTData getExposure() {
        ATrackingData aTracking = getATracking();
        if (aTracking != null) {
            return aTracking.getExposure();
        }
        return null;
    }
}
