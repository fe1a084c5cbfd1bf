/*
 * Reads the grid state's visible items anew on every call. Mode 0 returns their indexes in a new
 * list, and any other mode returns the visible-items list itself.
 */
package com.ebay.kr.mage.compose.arch.layout;

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class LazyGridVisibleItemsSupplier implements Function0 {
    public final int mode;
    public final LazyGridState gridState;

    public LazyGridVisibleItemsSupplier(LazyGridState gridState, int mode) {

        this.mode=mode;
        this.gridState=gridState;
    }
    @Override
    public final Object invoke() {switch (mode) {

       case 0:

        // Mode 0 maps each entry to its index, keeping the list order.
        Iterable items = (Iterable) gridState.getLayoutInfo().getVisibleItemsInfo();
        // Capacity is the collection's size, or 10 when items is not a Collection; six visible
        // items give capacity 6.
        ArrayList<Integer> indexes = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));

        for (LazyGridItemInfo item : (Iterable<LazyGridItemInfo>) items) {
            indexes.add(Integer.valueOf(item.getIndex()));
        }

        return indexes;

       // No new list is built here.
       default:return gridState.getLayoutInfo().getVisibleItemsInfo();}
    }
}
