/*
 * A content-free filter-list row of view type 2 that is visible but never a divider, header,
 * expandable or selectable. Having no fields, it matches another row, for both item and content
 * checks, only when the two are the same object.
 */
package app.listing;

import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterRow;

import filter.FilterItem;

public final class EmptyItem implements FilterItem, DynamicFilterRow {
    @Override
    public final int getViewType() {
        return 2;
    }

    @Override
    public final boolean isContentsSame(Object obj) {
        return equals(obj);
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
