package internal;

import android.view.View;

import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.gmarketapi.data.search.search.SearchResultModel;
import com.ebay.kr.gmarketui.activity.search.LPActivity;
import com.ebay.kr.gmarketui.activity.search.view.SearchAdDisclaimerView;

import java.lang.ref.WeakReference;

/**
 * Clicks on the category screen's result rows: a goods row's related items area opens its related
 * items sheet, a goods row opens the item (through the screen's adult check and option picker), a group
 * header's ad-info button shows the ad kind's explanation.
 */
public class ResultItemListener implements BaseListAdapter.OnCellClickListener {
    private final WeakReference<LPActivity> activityRef;

    public ResultItemListener(LPActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onCellClick(View view, BaseListCell cell) {
        LPActivity activity = activityRef.get();
        if (activity == null || cell == null) {
            return;
        }
        if (view != null && view.getTag() instanceof o.RelationItem) {
            // The rows tag their related items area with an o.RelationItem; the screen takes this package's kind.
            o.RelationItem tag = (o.RelationItem) view.getTag();
            LPActivity.showRelationItems(activity, tag instanceof RelationItem ? (RelationItem) tag
                    : new RelationItem(tag.apiUrl, tag.pdsLogJson, tag.pdsLogJsonCloseLayer));
        } else if (view != null && view.getTag() instanceof Integer) {
            // A group header's ad-info button: its tag is the group's ad kind (1, 6, 3 or 99).
            if (activity.adDisclaimerView == null) {
                activity.adDisclaimerView = new SearchAdDisclaimerView(activity);
            }
            activity.popupWindow = activity.adDisclaimerView.showAsDropDown(view, (Integer) view.getTag());
        } else if (cell.data instanceof SearchResultModel.SearchItemResult) {
            LPActivity.openSearchItem(activity, (SearchResultModel.SearchItemResult) cell.data);
        }
    }
}
