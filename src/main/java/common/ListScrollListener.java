package common;

import android.view.View;
import android.widget.AbsListView;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.search.cpp.CppActivity;

/**
 * The category screen's list scrolling: at the top the sort button shows (and on the best tab the
 * best-info button); once scrolled they hide and the to-top button shows.
 */
public class ListScrollListener implements AbsListView.OnScrollListener {
    private final CppActivity activity;

    public ListScrollListener(CppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        boolean atTop = firstVisibleItem == 0;
        CppActivity.getSortButton(activity).setVisibility(atTop ? View.VISIBLE : View.GONE);
        boolean best = "showBest".equals(CppActivity.getViewMode(activity));
        CppActivity.getInfoButtonLayout(activity).setVisibility(atTop && best ? View.VISIBLE : View.GONE);
        View top = activity.findViewById(R.id.btnTop);
        if (top != null) {
            top.setVisibility(atTop ? View.GONE : View.VISIBLE);
        }
    }
}
