package common;

import android.text.TextUtils;

import com.ebay.kr.gmarketapi.data.common.SearchKeywordItem;
import com.ebay.kr.ralmelix.search.srp.NoSearchResultsActivity;
import com.ebay.kr.ralmelix.search.view.SearchActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * A tap on a keyword chip of the no-result search screen's header: opens the search input with the
 * keywords up to and including the tapped one, to search again from there (as the result screen's
 * chips do).
 */
public class KeywordClickListener implements o.KeywordAdapter.OnKeywordClickListener {
    private final WeakReference<NoSearchResultsActivity> activityRef;
    private final ArrayList<SearchKeywordItem> keywords;

    public KeywordClickListener(NoSearchResultsActivity activity, ArrayList<SearchKeywordItem> keywords) {
        this.activityRef = new WeakReference<>(activity);
        this.keywords = keywords;
    }

    @Override
    public void onKeywordClick(int position, SearchKeywordItem item) {
        NoSearchResultsActivity activity = activityRef.get();
        if (activity == null || keywords == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i <= position && i < keywords.size(); i++) {
            String keyword = keywords.get(i).Keyword;
            if (TextUtils.isEmpty(keyword)) continue;
            if (text.length() > 0) text.append(' ');
            text.append(keyword);
        }
        SearchActivity.startSearchActivity(activity, text.toString(), null, "repeat");
    }
}
