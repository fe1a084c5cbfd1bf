package lib.common.core.location.tracker;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.gmarketapi.data.main.delivery.DeliveryMyPosition;

import java.util.HashMap;
import java.util.Map;

import o.EventTracker;

/**
 * Reports the position the user chose in the location popup: a click hit (area code
 * "location_select") carrying the position's zip code, region code and whether it came from GPS.
 */
public final class LocationTracker {
    private LocationTracker() {
    }

    public static void track(DeliveryMyPosition position) {
        if (position == null || !BaseApplication.isRunning()) return;
        Map<String, String> params = new HashMap<>();
        if (position.zipcode != null) params.put("zipcode", position.zipcode);
        if (position.code != null) params.put("code", position.code);
        params.put("is_gps", position.isGps ? "Y" : "N");
        new EventTracker(BaseApplication.getInstance()).send("location_select", params);
    }
}
