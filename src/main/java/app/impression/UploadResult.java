package app.impression;

import android.view.View;

import com.ebay.kr.ralmelix.impressionV2.ImpressionTracker;

/**
 * The impression upload of the item page's tracked sections (app/vip TrackingAction and
 * TitleAndItemsViewHolder): a view's impression data with its impression type goes to the screens'
 * impression tracker ({@link ImpressionTracker}). Written by part app-ui in the package those
 * callers name.
 */
public final class UploadResult {
    private UploadResult() {
    }

    public static void trackImpression(View view, Object impression, Object type) {
        ImpressionTracker.trackImpression(view, impression, type);
    }
}
