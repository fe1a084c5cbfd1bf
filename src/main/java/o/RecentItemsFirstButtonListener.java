package o;

import android.view.View;

import com.ebay.kr.ralmelix.search.view.SearchActivity;

/** The recent-items block's delete button: removes every recent search keyword. */
public final class RecentItemsFirstButtonListener implements View.OnClickListener {
    private final SearchActivity activity;

    public RecentItemsFirstButtonListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SearchActivity.deleteAllRecentKeywords(activity);
    }
}
