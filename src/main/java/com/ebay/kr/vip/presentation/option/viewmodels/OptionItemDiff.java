/*
 * Diff entry for the price calculation row. Any two instances count as the same item, and their
 * contents match when their Calculation objects are equal.
 */
package com.ebay.kr.vip.presentation.option.viewmodels;

import com.ebay.kr.vip.presentation.option.data.OptionResponse;

import app.diff2.DiffableItem;

public final class OptionItemDiff implements DiffableItem {
    public final OptionResponse.Option.Calculation option;

    public OptionItemDiff(OptionResponse.Option.Calculation calculation) {
        this.option = calculation;
    }

    @Override
    public final boolean isContentsSame(Object obj) {
        OptionItemDiff itemDiff = (OptionItemDiff) obj;
        return option.equals(itemDiff.option);
    }

    @Override
    public final boolean isItemsSame(Object obj) {
        OptionItemDiff itemDiff = (OptionItemDiff) obj;
        return true;
    }
}
