/*
 * Diffable list item that wraps one selecti event. Equality and the hash both come from the
 * wrapped event, so two wrappers of equal events count as the same item.
 */
package com.ebay.kr.vip.presentation.detail.data;

import com.ebay.kr.gmarketui.activity.cart.entity.ANNACartResponse;

import app.diff2.DiffableItem;

public final class SelectiModuleHeaderViewData implements DiffableItem {

    public final ANNACartResponse.AddCartEvent.ANNASelectiEvent data;

    public SelectiModuleHeaderViewData(ANNACartResponse.AddCartEvent.ANNASelectiEvent data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SelectiModuleHeaderViewData) && this.data.equals(((SelectiModuleHeaderViewData) obj).data);
    }

    @Override
    public final boolean isItemsSame(Object obj) {
        // The argument is cast before comparing, so an item of another type throws
        // ClassCastException instead of returning false.
        return equals((SelectiModuleHeaderViewData) obj);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final boolean isContentsSame(Object obj) {
        SelectiModuleHeaderViewData other = (SelectiModuleHeaderViewData) obj;
        return false;
    }

    @Override
    public final String toString() {
        return "SelectiStaticModuleHeaderViewData(data=" + this.data + ")";
    }
}
