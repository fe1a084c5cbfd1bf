/*
 * Loads the category screen's next result page when the more row is tapped. The screen is held
 * only through a weak reference, so this listener alone does not keep it in memory.
 */
package internal;

import android.view.View;

import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.gmarketui.activity.search.LPActivity;

import java.lang.ref.WeakReference;

/** The category screen's "more results" row: loads the next page. */
public class ResultMoreListener implements BaseListAdapter.OnCellClickListener {
    private final WeakReference<LPActivity> activityRef;

    public ResultMoreListener(LPActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onCellClick(View view, BaseListCell cell) {
        LPActivity activity = activityRef.get();
        // A cleared reference means the screen is gone, and the tap is dropped.
        if (activity != null) {
            activity.loadNextPage();
        }
    }
}
