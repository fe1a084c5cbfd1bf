/*
 * Wraps a GuidanceViewModelData as a visible filter-list row of view type 2. It is the same item
 * as another row only when it is the same object, and has the same contents when the wrapped
 * guidance data are equal.
 */
package app.listing;

import filter.FilterItem;

public final class WrapperItem implements FilterItem {
    public final GuidanceViewModelData owner;

    public WrapperItem(GuidanceViewModelData guidanceViewModelData) {
        this.owner = guidanceViewModelData;
    }

    @Override
    public final int getViewType() {
        return 2;
    }

    @Override
    public final boolean isContentsSame(Object obj) {
        // obj must be a WrapperItem; any other type throws ClassCastException.
        return this.owner.equals(((WrapperItem) obj).owner);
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
        return true;
    }
}
