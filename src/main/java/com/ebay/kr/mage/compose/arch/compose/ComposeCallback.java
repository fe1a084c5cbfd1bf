package com.ebay.kr.mage.compose.arch.compose;

import com.ebay.kr.mage.arch.viewmodel.LoadStateHolder;

import kotlin.Unit;

/**
 * Zero-argument action chosen by $r8$classId. Ids 0 and 1 return the refresh and append state of
 * paging items. Id 2 calls b.e() on them. Any other id calls retry on a LoadStateHolder.
 * $this_apply must match the id or the cast throws.
 */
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
                return MageScreenKt$MageScreen$3$1$3$1.getRefreshState((androidx.paging.compose.b_2) this.$this_apply);
            case 1:
                return MageScreenKt$MageScreen$3$1$4$1.getAppendState((androidx.paging.compose.b_2) this.$this_apply);
            case 2:
                ((androidx.paging.compose.b_2) this.$this_apply).b.e();
                return Unit.INSTANCE;
            default:
                ((LoadStateHolder) this.$this_apply).retry();
                return Unit.INSTANCE;
        }
    }
}
