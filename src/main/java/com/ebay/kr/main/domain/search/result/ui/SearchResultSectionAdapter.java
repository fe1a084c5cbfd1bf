/*
 * Assigns view types and grid span sizes to a diffable item list that mixes filter items with
 * other items. It also acts as a position filter that accepts only expandable filter rows. Filter
 * flags decide three fixed types, and every other item gets its type from the delegate.
 */
package com.ebay.kr.main.domain.search.result.ui;

import app.util3.SqlBuilder;
import app.ui.decor.PositionFilter;
import app.diff2.DiffableItem;
import app.diff2.ItemListAdapter;
import app.diff2.ItemRegistry;
import filter.FilterItem;

public final class SearchResultSectionAdapter extends ItemListAdapter implements PositionFilter {
    public final int viewTypeFirst;
    public final int viewTypeSecond;
    public final int viewTypeThird;
    public final int viewTypeUnknown;

    public SearchResultSectionAdapter(ItemRegistry registry) {
        super(registry);
        viewTypeFirst = 2020;
        viewTypeSecond = 202020;
        viewTypeThird = 202021;
        viewTypeUnknown = -1;
    }

    // Header filter items span as many columns as they report; everything else spans one.
    public final int getSpanSize(int position) {
        // Only header rows can span more than one column. Their span is the number returned by the
        // filter item's getViewType. A non-filter item that the delegate happens to map to the
        // header type still gets 1.
        if (this.getViewType(position) == this.viewTypeSecond) {
            DiffableItem item = this.getItemAt(position);
            FilterItem filterItem;
            if (item instanceof FilterItem) {
                filterItem = (FilterItem) item;
            } else {
                filterItem = null;
            }
            if (filterItem != null) {
                return filterItem.getViewType();
            }
        }
        return 1;
    }

    public final int getViewType(int position) {
        DiffableItem item = this.getItemAt(position);
        // A position with no item maps to -1, so neither the span lookup nor the filter treats it
        // as a special row.
        if (item == null) {
            return this.viewTypeUnknown;
        }
        boolean isFilterItem = item instanceof FilterItem;
        SqlBuilder delegateManager = this.delegate;
        if (isFilterItem) {
            FilterItem filterItem = (FilterItem) item;
            // The flags are checked in a fixed order: expandable, then header, then divider. A
            // filter item that is both expandable and a header gets the expandable type 2020.
            if (filterItem.isExpandable()) {
                return this.viewTypeFirst;
            }
            if (filterItem.isHeader()) {
                return this.viewTypeSecond;
            }
            if (filterItem.isDivider()) {
                return this.viewTypeThird;
            }
            return delegateManager.viewTypeOf(item);
        }
        return delegateManager.viewTypeOf(item);
    }

    @Override
    public final boolean accepts(int position) {
        // Only expandable filter rows are accepted. Header, divider, delegate-typed and empty
        // positions are all rejected.
        return this.getViewType(position) == this.viewTypeFirst;
    }
}
