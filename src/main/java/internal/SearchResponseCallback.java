/*
 * Passes a search reply to LPActivity through a weak reference. A non-null result is stored on the
 * screen and rendered. A null result or an error shows the failure view instead.
 */
package internal;

import android.view.View;

import com.ebay.kr.gmarketapi.data.search.search.SearchResultModel;
import com.ebay.kr.gmarketui.activity.search.LPActivity;

import java.lang.ref.WeakReference;

/**
 * The category screen's result page reply: kept on the screen, which then redraws its list; a
 * failure hides the spinner and shows the retry view.
 */
public class SearchResponseCallback implements o.ApiRequest.Callback<SearchResultModel> {
    private final WeakReference<LPActivity> activityRef;

    public SearchResponseCallback(LPActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onResult(SearchResultModel result) {
        LPActivity activity = activityRef.get();
        // A screen that was collected or is finishing ignores the reply, so no views of a closing
        // activity are touched.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // A null result takes the same path as a failure, through onError with no cause.
        if (result == null) {
            onError(null);
            return;
        }
        activity.searchResult = result;
        activity.progressBar.setVisibility(View.GONE);
        activity.loadingFailure.setVisibility(View.GONE);
        activity.renderResults();
    }

    @Override
    public void onError(Throwable error) {
        LPActivity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The error itself is not inspected, so every failure shows the same retry view.
        activity.progressBar.setVisibility(View.GONE);
        activity.loadingFailure.setVisibility(View.VISIBLE);
    }
}
