package com.ebay.kr.vip.presentation.option.viewmodels;

import diff.ItemDiffCallback;

/**
 * Instances never differ in item or contents; the casts still reject other types.
 */
public final class EmptyItemDiff implements ItemDiffCallback {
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
