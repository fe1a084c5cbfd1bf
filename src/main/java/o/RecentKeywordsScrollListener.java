package o;

import com.ebay.kr.ralmelix.search.view.SearchActivity;

/** The items-only block's item row scrolled: the keyword keyboard goes away. */
public final class RecentKeywordsScrollListener implements RecentItemsView.OnHorizontalScrollViewListener {
    private final SearchActivity activity;

    public RecentKeywordsScrollListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged(RecentItemsView view, int left, int top, int oldLeft, int oldTop) {
        // Scrolling the row puts the keyboard away, as touching the screen's lists does.
        if (left != oldLeft) {
            android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                    activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
