package app.uts;

import android.view.View;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import app.shared.ClickTracker;

/**
 * Sends a view's UTS click tracking in the full-argument form the header listeners call: the view,
 * its tracking data, area code, origin, parameters and extra, with the mask of the arguments left
 * to their defaults. ClickTracker does the sending.
 */
public final class UtsTracker {
    private UtsTracker() {
    }

    public static void track(View view, UTSTrackingDataV2 data, String areaCode, String origin, Object params, String extra, int mask) {
        ClickTracker.track(view, data, areaCode, origin, params, extra, mask);
    }
}
