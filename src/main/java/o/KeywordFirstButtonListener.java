package o;

import android.view.View;

import com.ebay.kr.ralmelix.search.view.SearchActivity;

/** The keywords block's delete button: removes every recent search keyword. */
public final class KeywordFirstButtonListener implements View.OnClickListener {
    private final SearchActivity activity;

    public KeywordFirstButtonListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SearchActivity.deleteAllRecentKeywords(activity);
    }
}
