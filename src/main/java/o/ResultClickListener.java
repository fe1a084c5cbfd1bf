package o;

import android.view.View;

import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.gmarketapi.data.search.search.SearchResultModel;
import com.ebay.kr.gmarketui.activity.search.SRPActivity;
import com.ebay.kr.gmarketui.activity.search.view.SearchAdDisclaimerView;

import java.lang.ref.WeakReference;

/**
 * Clicks on the search result rows: a goods row's related items area opens its related items sheet,
 * the "more results" row loads the next page, a goods row opens the item (through the adult check
 * and option picker of the screen), a group header's ad-info button shows the ad kind's explanation.
 */
public class ResultClickListener implements BaseListAdapter.OnCellClickListener {
    private final WeakReference<SRPActivity> activityRef;

    public ResultClickListener(SRPActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onCellClick(View view, BaseListCell cell) {
        SRPActivity activity = activityRef.get();
        if (activity == null || cell == null) {
            return;
        }
        Object data = cell.data;
        if (view != null && view.getTag() instanceof RelationItem) {
            SRPActivity.showRelationItems(activity, (RelationItem) view.getTag());
        } else if (view != null && view.getTag() instanceof Integer) {
            // A group header's ad-info button: its tag is the group's ad kind (1, 6, 3 or 99).
            if (activity.adDisclaimerView == null) {
                activity.adDisclaimerView = new SearchAdDisclaimerView(activity);
            }
            activity.filterPopup = activity.adDisclaimerView.showAsDropDown(view, (Integer) view.getTag());
        } else if (data instanceof SearchResultModel.SearchMoreItem) {
            activity.loadNextPage();
        } else if (data instanceof SearchResultModel.SearchItemResult) {
            SRPActivity.openSearchItem(activity, (SearchResultModel.SearchItemResult) data);
        }
    }
}
