package o;

import android.view.View;

import com.ebay.kr.ralmelix.search.view.SearchActivity;

/** The keywords block's recent-items button: opens the recent items page. */
public final class KeywordSecondButtonListener implements View.OnClickListener {
    private final SearchActivity activity;

    public KeywordSecondButtonListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SearchActivity.openRecentItemsPage(activity);
    }
}
