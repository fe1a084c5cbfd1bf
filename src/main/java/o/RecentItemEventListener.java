package o;

import com.ebay.kr.ralmelix.common.AppUtils;
import com.ebay.kr.ralmelix.dao.recentitem.RecentItem;
import com.ebay.kr.ralmelix.search.view.SearchActivity;

/** A recent item tapped in the search screen's recent block: opens that item's page. */
public final class RecentItemEventListener implements RecentItemView.OnRecentItemEventListener {
    private final SearchActivity activity;

    public RecentItemEventListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecentItemClick(RecentItemView view, RecentItem item) {
        LinkNavigator.navigate(activity, AppUtils.getProductDetailUrl(item.goodsCode), "ANIM_TYPE_PUSH");
    }
}
