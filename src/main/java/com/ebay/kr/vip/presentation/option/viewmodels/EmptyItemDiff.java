/*
 * Diff entry for a row with no data. Both checks cast the other object, which throws for another
 * type, and then return true for any pair.
 */
package com.ebay.kr.vip.presentation.option.viewmodels;

import app.diff2.DiffableItem;

public final class EmptyItemDiff implements DiffableItem {
    @Override
    public final boolean isContentsSame(Object obj) {
        EmptyItemDiff emptyItemDiff = (EmptyItemDiff) obj;
        return true;
    }

    @Override
    public final boolean isItemsSame(Object obj) {
        EmptyItemDiff emptyItemDiff = (EmptyItemDiff) obj;
        return true;
    }
}
