package com.ebay.kr.mage.compose.arch.compose;

import androidx.compose.foundation.lazy.grid.u_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.paging.G_2;

import com.ebay.kr.main.domain.search.search.ui.SearchImageResultScreen;

import kotlin.jvm.functions.Function2;

import holder.ItemSlot;

import support.AppUtils;

import java.util.List;

import kotlin.Unit;

/**
 * The type of source depends on switchCase. It is a SearchImageResultScreen for 0, a List of
 * ItemSlot for 1, and otherwise a paging b_2 whose c value is a G_2 of ItemSlot. A mismatch fails
 * with ClassCastException.
 */
public final class SearchImageGridLambda implements Function2 {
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
                // Mask 3 keeps bits 0 and 1. Only a value with bit 1 set and bit 0 clear, such as
                // 2 or 6, makes the second argument false.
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
                u_2 spanScope = (u_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                // The index must lie inside the list, or get throws IndexOutOfBoundsException.
                // Unlike the paging case below, the slot is not null-checked.
                long gridCells = AppUtils.toGridCells(((ItemSlot) ((List) source).get(intValue2)).getWidth(), u_2.b);
                return new androidx.compose.foundation.lazy.grid.c_2(gridCells);
            }
            default: {
                u_2 spanScope2 = (u_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                ItemSlot itemSlot = (ItemSlot) ((G_2) ((androidx.paging.compose.b_2) source).c.getValue()).get(intValue3);
                // A null slot passes a null width on to toGridCells instead of throwing.
                long gridCells2 = AppUtils.toGridCells(itemSlot != null ? itemSlot.getWidth() : null, u_2.b);
                return new androidx.compose.foundation.lazy.grid.c_2(gridCells2);
            }
        }
    }
}
