/*
 * Wraps one AddressInfo as a filter-list row of view type 2 that is never a divider, header,
 * expandable, selectable or visible. Two rows count as the same item only when they are the same
 * object, and as having the same contents when their AddressInfo values are equal.
 */
package app.listing;

import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterRow;

import filter.FilterItem;

public final class AddressItem implements FilterItem, DynamicFilterRow {
    public final AddressInfo item;

    public AddressItem(AddressInfo addressInfo) {
        this.item = addressInfo;
    }

    @Override
    public final int getViewType() {
        return 2;
    }

    @Override
    public final boolean isContentsSame(Object obj) {
        // The cast assumes obj is another AddressItem; any other type throws ClassCastException.
        return this.item.equals(((AddressItem) obj).item);
    }

    @Override
    public final boolean isDivider() {
        return false;
    }

    @Override
    public final boolean isExpandable() {
        return false;
    }

    @Override
    public final boolean isHeader() {
        return false;
    }

    @Override
    public final boolean isItemsSame(Object obj) {
        return equals(obj);
    }

    @Override
    public final boolean isSelectable() {
        return false;
    }

    @Override
    public final boolean isVisible() {
        return false;
    }
}
