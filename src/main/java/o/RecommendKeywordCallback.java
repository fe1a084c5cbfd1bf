package o;

import com.ebay.kr.gmarketapi.data.search.search.SearchRecommendKeywordResult;
import com.ebay.kr.gmarketui.activity.search.SRPActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The search screen's recommended keywords reply: kept on the screen, which then redraws. A failed
 * call leaves an empty list, so the screen still finishes loading without the keywords row.
 */
public class RecommendKeywordCallback implements ApiRequest.Callback<ArrayList<SearchRecommendKeywordResult.ItemResult>> {
    private final WeakReference<SRPActivity> activityRef;

    public RecommendKeywordCallback(SRPActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onResult(ArrayList<SearchRecommendKeywordResult.ItemResult> result) {
        SRPActivity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.recommendKeywordResult = result != null ? new SearchRecommendKeywordResult(result) : new SearchRecommendKeywordResult();
        activity.refreshView();
    }

    @Override
    public void onError(Throwable error) {
        SRPActivity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.recommendKeywordResult = new SearchRecommendKeywordResult();
        activity.refreshView();
    }
}
