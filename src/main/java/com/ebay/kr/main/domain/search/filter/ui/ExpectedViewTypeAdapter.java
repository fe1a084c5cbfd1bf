/*
 * Grouped list adapter that also acts as a position filter, accepting a position whose item is an
 * expandable FilterItem or whose view type is 2020.
 */
package com.ebay.kr.main.domain.search.filter.ui;

import app.ui.decor.PositionFilter;
import app.diff2.AbstractItemDelegate;
import app.diff2.GroupedAdapter;
import app.diff2.ItemRegistry;
import filter.FilterItem;

import java.util.Arrays;

public final class ExpectedViewTypeAdapter extends GroupedAdapter implements PositionFilter {
    public final int expectedType;

    public ExpectedViewTypeAdapter(ItemRegistry registry, AbstractItemDelegate... delegates) {
        // The delegates array is copied before it is passed on, so later writes to the caller's
        // array do not reach the adapter.
        super(registry, Arrays.copyOf(delegates, delegates.length));
        this.expectedType = 2020;

    }

    @Override
    public final boolean accepts(int position) {
        // Expandable filter items always count as the expected type
        if (this.findItem(position, false) instanceof FilterItem
                && ((FilterItem)this.findItem(position, false)).isExpandable()) {
            return true;
        }

        // For every other item, the view type alone decides.
        return this.getItemViewType(position) == this.expectedType;
    }
}
