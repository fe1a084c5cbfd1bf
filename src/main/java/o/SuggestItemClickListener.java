/*
 * Turns a tap on a suggestion row into a search: the tapped position indexes the activity's
 * current suggestion list, and that entry's text is submitted as the keyword.
 */
package o;

import android.view.View;
import android.widget.AdapterView;

import com.ebay.kr.ralmelix.search.view.SearchActivity;

/** The search screen's suggested keywords: a tap searches that keyword. */
public final class SuggestItemClickListener implements AdapterView.OnItemClickListener {
    private final SearchActivity activity;

    public SuggestItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        java.util.ArrayList<?> keywords = SearchActivity.getSuggestKeywords(activity);
        // Positions outside the list, including negative ones, are ignored instead of throwing.
        if (position >= 0 && position < keywords.size()) {
            SearchActivity.submitSearchKeyword(activity, String.valueOf(keywords.get(position)));
        }
    }
}
