package o;

import android.view.View;
import android.widget.AbsListView;

import com.ebay.kr.gmarketui.activity.search.SRPActivity;

import java.lang.ref.WeakReference;

/**
 * The search result list's scroll: shows the back-to-top button once the list has left its top,
 * and asks for the next page when the end comes near (not while a search is running).
 */
public class ScrollListener implements AbsListView.OnScrollListener {
    private final WeakReference<SRPActivity> activityRef;

    public ScrollListener(SRPActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        SRPActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        if (activity.goTopBtn != null) {
            activity.goTopBtn.setVisibility(firstVisibleItem > 0 ? View.VISIBLE : View.INVISIBLE);
        }
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - 1
                && !SRPActivity.isSearching(activity) && SRPActivity.hasNextPage(activity)) {
            SRPActivity.setSearching(activity, true);
            activity.loadNextPage();
        }
    }
}
