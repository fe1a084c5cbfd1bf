package o;

import com.ebay.kr.ralmelix.dao.recentkeyword.RecentKeyword;
import com.ebay.kr.ralmelix.search.view.SearchActivity;

/** The recent block's keywords: a tapped keyword is searched, a deleted one removed from the recent keywords. */
public final class RecentKeywordCallback implements KeywordAdapter.Callback {
    private final SearchActivity activity;

    public RecentKeywordCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeywordClick(RecentKeyword keyword) {
        SearchActivity.submitSearchKeyword(activity, keyword.keyword);
    }

    @Override
    public void onKeywordDelete(RecentKeyword keyword) {
        SearchActivity.deleteRecentKeyword(activity, keyword);
    }
}
