package o;

import android.view.View;

import com.ebay.kr.gmarketapi.data.search.search.SearchResultModel;
import com.ebay.kr.gmarketui.activity.search.SRPActivity;

import java.lang.ref.WeakReference;

/**
 * The search screen's result page reply: kept on the screen (the search ends), which then redraws;
 * a failure ends the search and shows the retry view.
 */
public class SearchResultCallback implements ApiRequest.Callback<SearchResultModel> {
    private final WeakReference<SRPActivity> activityRef;

    public SearchResultCallback(SRPActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onResult(SearchResultModel result) {
        SRPActivity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        SRPActivity.setSearching(activity, false);
        if (result == null) {
            onError(null);
            return;
        }
        activity.searchResult = result;
        activity.refreshView();
    }

    @Override
    public void onError(Throwable error) {
        SRPActivity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        SRPActivity.setSearching(activity, false);
        activity.progressBar.setVisibility(View.GONE);
        activity.loadingFailure.setVisibility(View.VISIBLE);
    }
}
