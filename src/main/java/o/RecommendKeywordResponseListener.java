package o;

import android.view.View;

import com.ebay.kr.gmarketapi.data.search.search.SearchRecommendKeywordResult;
import com.ebay.kr.ralmelix.search.view.SearchActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The search input screen's recommended keywords reply: the screen's list is refilled in place (its
 * adapter holds the same list) and shown, or the empty mark when nothing came back. A failed call
 * clears and hides the list.
 */
@SuppressWarnings("unchecked")
public class RecommendKeywordResponseListener implements ApiRequest.Callback<ArrayList<SearchRecommendKeywordResult.ItemResult>> {
    private final WeakReference<SearchActivity> activityRef;

    public RecommendKeywordResponseListener(SearchActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onResult(ArrayList<SearchRecommendKeywordResult.ItemResult> result) {
        SearchActivity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ArrayList<SearchRecommendKeywordResult.ItemResult> keywords = SearchActivity.getRecommendKeywords(activity);
        keywords.clear();
        if (result != null) {
            keywords.addAll(result);
        }
        SearchActivity.getRecommendAdapter(activity).notifyDataSetChanged();
        SearchActivity.getRecommendList(activity).setVisibility(keywords.isEmpty() ? View.GONE : View.VISIBLE);
        SearchActivity.getEmptyImage(activity).setVisibility(keywords.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(Throwable error) {
        SearchActivity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        SearchActivity.getRecommendKeywords(activity).clear();
        SearchActivity.getRecommendAdapter(activity).notifyDataSetChanged();
        SearchActivity.getRecommendList(activity).setVisibility(View.GONE);
        SearchActivity.getEmptyImage(activity).setVisibility(View.GONE);
    }
}
