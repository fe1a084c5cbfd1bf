/*
 * Reads a value from target on every call: the refresh load state of paged items for mode 0, a
 * mutable state's current value for 1, or a list state's visible items otherwise.
 */
package com.ebay.kr.mage.compose.arch.layout;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

public final class StateTargetSupplier implements Function0 {

    /**
     * Fixed at construction, so an instance always reads the same kind of target.
     */
    public final int mode;

    public final Object target;
    public StateTargetSupplier(Object target, int mode) {
        this.mode=mode;
        this.target=target;
    }
    /**
     * target's type must match mode: LazyPagingItems for 0, MutableState for 1, LazyListState otherwise, or the cast
     * throws.
     */
    @Override
    public final Object invoke() {switch(mode) {

        case 0:

            return ((androidx.paging.compose.LazyPagingItems)target).getLoadState().getRefresh();
            
        case 1:
            return ((MutableState)target).getValue();
            
        default:

            return ((LazyListState)target).getLayoutInfo().getVisibleItemsInfo();

            
    }


    }
}
