/*
 * Wraps one of two single-argument callbacks chosen by kind. Kind 0 treats its argument as a float
 * scroll delta and launches a scroll job for the list state in target, in the scope in owner. Any
 * other kind treats the argument as an index into the target list. Owner and target change meaning
 * with kind, so the casts rely on the constructor pairing them correctly.
 */
package com.ralmelix.elbenix.im.message.detail;

import java.util.List;

public final class ListItemCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object owner;
    public final Object target;

    public ListItemCallback(Object arg1, int kind, Object arg2) {
        this.kind = kind;
        owner = arg1;
        target = arg2;
    }

    @Override
    public final Object invoke(Object arg1) {
        switch (this.kind) {
            case 0: {
                // Scrolls the list by the given delta in the owner's coroutine scope.
                float delta = ((Number) arg1).floatValue();
                BuyerMessageListKt$BuyerMessageList$1$1$2$2$1$1$1$1 scrollJob =
                        new BuyerMessageListKt$BuyerMessageList$1$1$2$2$1$1$1$1(
                                (androidx.compose.foundation.lazy.LazyListState) target, delta, null);
                kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) owner, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, scrollJob);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Boxes the index and looks up its item, then returns whatever the owner lambda
                // gives for that index and item.
                int idx = ((Number) arg1).intValue();
                Integer index = idx;
                Object item = ((List) target).get(idx);
                return ((com.ebay.kr.vip.presentation.detail.ui.DetailListComposerLambda) owner).invoke(index, item);
            }
        }
    }
}
