/*
 * Deferred visibility check for one item index. invoke runs a list-state check for kind 0 and a
 * grid-state check for any other kind, returning that check's result unchanged.
 */
package com.ebay.kr.main.domain.home.content.section.composable.v2module;

import androidx.compose.foundation.gestures.ScrollableState;

import kotlin.jvm.functions.Function0;

// Checks an item index against either a lazy list state or a lazy grid state, chosen by kind.
public final class V2ModuleItemLambda implements Function0 {
    public final int kind;
    public final ScrollableState scope;
    public final int index;

    public V2ModuleItemLambda(ScrollableState scope, int index, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The scope must match the kind: a grid state with kind 0, or a list state with any other
        // kind, throws ClassCastException.
        switch (this.kind) {
            case 0:
                return V2HomeModuleKt$V2HomeModule$1$2$1$3$1.isIndexVisible(
                        (androidx.compose.foundation.lazy.LazyListState) this.scope, this.index);
            default:
                return V2HomeModuleKt$V2HomeModule$1$2$1$6$1.isGridIndexVisible(
                        (androidx.compose.foundation.lazy.grid.LazyGridState) this.scope, this.index);
        }
    }
}
