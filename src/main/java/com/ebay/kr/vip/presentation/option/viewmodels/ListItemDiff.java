/*
 * Diff entry for one row showing a list of option texts. It counts as the same item as any other
 * ListItemDiff, and its contents match when the two lists are equal element by element, in order.
 */
package com.ebay.kr.vip.presentation.option.viewmodels;

import app.diff2.DiffableItem;

import com.ebay.kr.vip.presentation.option.data.OptionResponse;

import java.util.List;

public final class ListItemDiff implements DiffableItem {
    public final List<OptionResponse.Option.OptionText> items;

    public ListItemDiff(List<OptionResponse.Option.OptionText> items) {
        this.items = items;
    }

    @Override
    public final boolean isContentsSame(Object obj) {
        ListItemDiff listItemDiff = (ListItemDiff) obj;
        return items.equals(listItemDiff.items);
    }

    @Override
    public final boolean isItemsSame(Object obj) {
        ListItemDiff listItemDiff = (ListItemDiff) obj;
        return true;
    }
}
