package o;

import com.ebay.kr.gmarketui.activity.relation.RelationItemsBottomFragment;

/** A tap on one of the related items sheet's items: the sheet opens the item's page. */
public class PageListener {
    private final RelationItemsBottomFragment fragment;

    public PageListener(RelationItemsBottomFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(RelationResult.Item item) {
        if (item != null) {
            RelationItemsBottomFragment.onItemClick(fragment, item);
        }
    }
}
