/*
 * A zero-argument callback over the object in $this_apply, with $r8$classId picking the action: 0
 * reads the refresh load state, 1 reads the append load state, 2 retries the paging items, and any
 * other id retries a LoadStateHolder.
 */
package com.ebay.kr.mage.compose.arch.compose;

import com.ebay.kr.mage.arch.viewmodel.LoadStateHolder;

import kotlin.Unit;

public final class ComposeCallback implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final Object $this_apply;

    public ComposeCallback(Object obj, int i) {
        this.$r8$classId = i;
        this.$this_apply = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return ((androidx.paging.compose.LazyPagingItems) this.$this_apply).getLoadState().getRefresh();
            case 1:
                return ((androidx.paging.compose.LazyPagingItems) this.$this_apply).getLoadState().getAppend();
            case 2:
                ((androidx.paging.compose.LazyPagingItems) this.$this_apply).retry();
                return Unit.INSTANCE;
            // Because of this cast, every id other than 0 to 2 needs a LoadStateHolder rather than
            // paging items.
            default:
                ((LoadStateHolder) this.$this_apply).retry();
                return Unit.INSTANCE;
        }
    }
}
