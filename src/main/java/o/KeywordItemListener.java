package o;

import android.text.TextUtils;

import com.ebay.kr.gmarketapi.data.common.SearchKeywordItem;
import com.ebay.kr.gmarketui.activity.search.SRPActivity;
import com.ebay.kr.ralmelix.search.view.SearchActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * A tap on a keyword chip of the search screen's header: opens the search input with the keywords
 * up to and including the tapped one, to search again from there.
 */
public class KeywordItemListener implements KeywordAdapter.OnKeywordClickListener {
    private final WeakReference<SRPActivity> activityRef;
    private final ArrayList<SearchKeywordItem> keywords;

    public KeywordItemListener(SRPActivity activity, ArrayList<SearchKeywordItem> keywords) {
        this.activityRef = new WeakReference<>(activity);
        this.keywords = keywords;
    }

    @Override
    public void onKeywordClick(int position, SearchKeywordItem item) {
        SRPActivity activity = activityRef.get();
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
        SearchActivity.openSearchFromSrp(activity, text.toString(), "repeat");
    }
}
