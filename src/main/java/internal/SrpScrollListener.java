package internal;

import android.view.View;
import android.widget.AbsListView;

import com.ebay.kr.gmarketui.activity.search.LPActivity;

import java.lang.ref.WeakReference;

/**
 * The category screen's result list scroll: shows the back-to-top button once the list has left
 * its top, and asks for the next page when the end comes near.
 */
public class SrpScrollListener implements AbsListView.OnScrollListener {
    private final WeakReference<LPActivity> activityRef;

    public SrpScrollListener(LPActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        LPActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        if (activity.goTopBtn != null) {
            activity.goTopBtn.setVisibility(firstVisibleItem > 0 ? View.VISIBLE : View.INVISIBLE);
        }
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - 1
                && LPActivity.hasNextPage(activity)) {
            activity.loadNextPage();
        }
    }
}
