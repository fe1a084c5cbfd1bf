/*
 * Builds a TrackingData named trackingName carrying the impression type's enum name, the area
 * value and ref, adding areacode only when non-null.
 */
package app.tracking;

import com.ebay.kr.montelena.MontelenaConstants;
import com.ebay.kr.montelena.data.TrackingData;

public final class TrackingDataFactory {
    public static TrackingData createTrackingData(String trackingName, String ref, String areaCode, Object areaValue, MontelenaConstants.ImpressionType impressionType) {
        TrackingData trackingData = new TrackingData(trackingName, null);
        // impressionType must be non-null, since name() is called on it.
        trackingData.put("type", impressionType.name());
        trackingData.put("area_value", areaValue);
        if (areaCode != null) {
            trackingData.put("areacode", areaCode);
        }
        trackingData.put("ref", ref);
        return trackingData;
    }
}
