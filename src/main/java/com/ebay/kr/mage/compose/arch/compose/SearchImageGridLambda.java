/*
 * Computes grid spans for an image search grid. Case 1 and the default turn the ItemSlot width at
 * a given index into a span, reading from a plain list or from paging data. Case 0 instead acts as
 * a composable body that only opens and closes an empty group. Each instance reads only the source
 * it was built with.
 */
package com.ebay.kr.mage.compose.arch.compose;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.ebay.kr.main.domain.search.search.ui.SearchImageResultScreen;

import kotlin.jvm.functions.Function2;

import holder.ItemSlot;

import support.AppUtils;

import java.util.List;

import kotlin.Unit;

/**
 * The type of source depends on switchCase. It is a SearchImageResultScreen for 0, a List of
 * ItemSlot for 1, and otherwise a LazyPagingItems whose item snapshot list holds ItemSlots. A mismatch fails
 * with ClassCastException.
 */
public final class SearchImageGridLambda implements Function2 {
    /**
     * Values 0 and 1 are explicit, and any other value takes the paging path.
     */
    public final int switchCase;
    public final Object source;

    public SearchImageGridLambda(Object obj, int i) {
        this.switchCase = i;
        this.source = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchCase) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ((SearchImageResultScreen) source).getClass();
                    composerImpl.startReplaceGroup(-1603668476);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyGridItemSpanScope spanScope = (LazyGridItemSpanScope) obj;
                int intValue2 = ((Number) obj2).intValue();
                // An index outside the list throws IndexOutOfBoundsException; otherwise the slot's
                // width becomes the span.
                return AppUtils.toGridCells(((ItemSlot) ((List) source).get(intValue2)).getWidth(), spanScope);
            }
            default: {
                LazyGridItemSpanScope spanScope = (LazyGridItemSpanScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                // Reading the snapshot list, unlike LazyPagingItems.get, reports no item access to
                // Paging, so computing spans triggers no page loads. A slot that is not yet loaded
                // comes back as null, and a null width is then passed to toGridCells.
                ItemSlot itemSlot = (ItemSlot) ((androidx.paging.compose.LazyPagingItems) source).getItemSnapshotList().get(intValue3);
                return AppUtils.toGridCells(itemSlot != null ? itemSlot.getWidth() : null, spanScope);
            }
        }
    }
}
