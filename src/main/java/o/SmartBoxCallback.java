/*
 * Gets the smart box reply for the search screen through a weak reference, so a pending request
 * does not keep a closed screen alive and a late reply is dropped.
 */
package o;

import android.view.View;

import com.ebay.kr.gmarketapi.data.search.search.SearchSmartBoxResult;
import com.ebay.kr.gmarketui.activity.search.SRPActivity;

import java.lang.ref.WeakReference;

/** The search screen's smart box reply: kept on the screen, which then redraws; a failure shows the retry view. */
public class SmartBoxCallback implements ApiRequest.Callback<SearchSmartBoxResult> {
    private final WeakReference<SRPActivity> activityRef;

    public SmartBoxCallback(SRPActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onResult(SearchSmartBoxResult result) {
        SRPActivity activity = activityRef.get();
        // A finishing screen is skipped so views being torn down are not touched.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // A null reply counts as a failure, so the retry view shows instead of a redraw with no
        // box.
        if (result == null) {
            onError(null);
            return;
        }
        activity.smartBoxResult = result;
        activity.refreshView();
    }

    @Override
    public void onError(Throwable error) {
        SRPActivity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Unlike the result page callback, the searching flag is left as it is here.
        activity.progressBar.setVisibility(View.GONE);
        activity.loadingFailure.setVisibility(View.VISIBLE);
    }
}
