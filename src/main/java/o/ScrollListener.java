package o;

import android.view.View;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.gmarketui.activity.relation.RelationItemsBottomFragment;
import com.ebay.kr.gmarketui.activity.search.SRPActivity;

import java.lang.ref.WeakReference;

/**
 * The search result list's scroll: shows the back-to-top button once the list has left its top,
 * and asks for the next page when the end comes near (not while a search is running). On the
 * related items sheet's list it moves the sheet's scroll position bar (0 to its max, 100000, as far
 * as the list has scrolled).
 */
public class ScrollListener extends RecyclerView.OnScrollListener implements AbsListView.OnScrollListener {
    private final WeakReference<SRPActivity> activityRef;
    private final WeakReference<RelationItemsBottomFragment> sheetRef;

    public ScrollListener(SRPActivity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.sheetRef = new WeakReference<>(null);
    }

    public ScrollListener(RelationItemsBottomFragment sheet) {
        this.activityRef = new WeakReference<>(null);
        this.sheetRef = new WeakReference<>(sheet);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RelationItemsBottomFragment sheet = sheetRef.get();
        if (sheet == null || sheet.mPbScrollPosition == null) {
            return;
        }
        int range = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent();
        int offset = recyclerView.computeHorizontalScrollOffset();
        int max = sheet.mPbScrollPosition.getMax();
        sheet.mPbScrollPosition.setProgress(range <= 0 ? max : (int) ((long) max * offset / range));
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
