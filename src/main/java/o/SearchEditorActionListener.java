package o;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ebay.kr.ralmelix.search.view.SearchActivity;

/**
 * The search screen's keyword box: the keyboard's search (or enter) key searches the typed words, as
 * the header's search button does.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    private final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
        if (actionId != EditorInfo.IME_ACTION_SEARCH && !enter) {
            return false;
        }
        SearchActivity.submitSearchKeyword(activity, view.getText() == null ? null : view.getText().toString());
        return true;
    }
}
