/*
 * Looks up the tapped position in the screen's recommended keyword list and submits that keyword
 * together with its SrpPostJson.
 */
package o;

import android.view.View;
import android.widget.AdapterView;

import com.ebay.kr.gmarketapi.data.search.search.SearchRecommendKeywordResult;
import com.ebay.kr.ralmelix.search.view.SearchActivity;

/** The search screen's recommended keywords: a tap searches that keyword (with its result-page JSON when it has one). */
public final class RecommendItemClickListener implements AdapterView.OnItemClickListener {
    private final SearchActivity activity;

    public RecommendItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        java.util.ArrayList<?> items = SearchActivity.getRecommendKeywords(activity);
        // The reply listener can refill the list in place, so the position is checked against the
        // list as it is at tap time.
        if (position >= 0 && position < items.size()) {
            SearchRecommendKeywordResult.ItemResult item = (SearchRecommendKeywordResult.ItemResult) items.get(position);
            SearchActivity.submitSearchInner(activity, item.Keyword, item.SrpPostJson);
        }
    }
}
