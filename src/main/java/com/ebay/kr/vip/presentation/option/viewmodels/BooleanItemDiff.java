package com.ebay.kr.vip.presentation.option.viewmodels;

import app.diff2.DiffableItem;

/**
 * Diff payload for one on/off row: only a change of isChecked counts as changed content.
 */
public final class BooleanItemDiff implements DiffableItem {
    public final boolean isChecked;
    /** The flag as the spacing row reads it: whether the row keeps its top margin. */
    public final boolean hasTopSpacing;

    public BooleanItemDiff(boolean isChecked) {
        this.isChecked = isChecked;
        this.hasTopSpacing = isChecked;
    }

    @Override
    public final boolean isContentsSame(Object obj) {
        // The cast throws ClassCastException if obj is another type.
        BooleanItemDiff booleanItemDiff = (BooleanItemDiff) obj;
        return isChecked == booleanItemDiff.isChecked;
    }

    @Override
    public final boolean isItemsSame(Object obj) {
        // Any two instances count as the same item, so isContentsSame alone decides.
        BooleanItemDiff booleanItemDiff = (BooleanItemDiff) obj;
        return true;
    }
}
