package o;

import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.gmarketui.activity.relation.RelationItemsBottomFragment;

/**
 * The related items sheet's goods taps (a cell's message 0). With the screen's callback the picked
 * page is kept as its target and the sheet closes (the page opens once it has gone); without one the
 * page opens at once.
 */
public class PageListener implements BaseListAdapter.OnCellMessageListener {
    private final RelationItemsBottomFragment fragment;

    public PageListener(RelationItemsBottomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCellMessage(int what, Object param, BaseListCell listCell) {
        if (what != 0 || listCell == null || !(listCell.getData() instanceof RelationResult.Item)) {
            return;
        }
        RelationResult.Item item = (RelationResult.Item) listCell.getData();
        RelationController.Callback callback = RelationItemsBottomFragment.getCallback(fragment);
        if (callback != null && fragment.getActivity() != null) {
            callback.target.url = item.linkUrl;
            RelationItemsBottomFragment.dismissRelationItems(fragment.getActivity());
        } else {
            RelationItemsBottomFragment.onItemClick(fragment, item);
        }
    }
}
