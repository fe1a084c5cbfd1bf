package o;

import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.gmarketui.activity.search.SRPActivity;

import java.lang.ref.WeakReference;

/** Messages from the search result rows: a row asking for more loads the next page (not while a search runs). */
public class ResultLoadListener implements BaseListAdapter.OnCellMessageListener {
    private final WeakReference<SRPActivity> activityRef;

    public ResultLoadListener(SRPActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onCellMessage(int what, Object param, BaseListCell listCell) {
        SRPActivity activity = activityRef.get();
        if (activity == null || SRPActivity.isSearching(activity) || activity.searchResult == null
                || !activity.searchResult.HasNext || android.text.TextUtils.isEmpty(activity.searchResult.NextUrl)) {
            return;
        }
        SRPActivity.setSearching(activity, true);
        activity.loadNextPage();
    }
}
