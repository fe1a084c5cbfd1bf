package common;

import com.ebay.kr.gmarketapi.data.item.GoodsGroupItemDataResult;
import com.ebay.kr.gmarketui.activity.item.tab.GroupItemsSelectBoxListPopup;

/** A group item picked in the item page's group item picker: the popup's listener hears it and the popup closes. */
public final class GroupItemsSelectAdapterListener implements GroupItemsAdapter.ItemSelectListener {
    private final GroupItemsSelectBoxListPopup popup;

    public GroupItemsSelectAdapterListener(GroupItemsSelectBoxListPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onItemSelected(int index, GoodsGroupItemDataResult.GroupVipItemResult item) {
        if (popup.listener != null) {
            popup.listener.onGroupItemSelected(item);
        }
        popup.dismiss();
    }
}
