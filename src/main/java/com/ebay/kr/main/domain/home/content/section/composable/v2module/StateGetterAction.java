/*
 * Zero-argument reader over one LazyListState: kind 0 returns isListScrolling for that state, and
 * every other kind returns getVisibleItems for it. The kind given to the constructor therefore
 * fixes which value later calls produce.
 */
package com.ebay.kr.main.domain.home.content.section.composable.v2module;

import kotlin.jvm.functions.Function0;

public final class StateGetterAction implements Function0 {
    public final int kind;
    public final androidx.compose.foundation.lazy.LazyListState listState;

    public StateGetterAction(androidx.compose.foundation.lazy.LazyListState listState, int kind) {
        this.kind = kind;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return V2HomeBroadcastBKt$BroadcastVideoCard$1$1.isListScrolling(this.listState);
            default:
                return V2HomeModuleKt$TrackVisibleCarouselItems$1$1$1.getVisibleItems(this.listState);
        }
    }
}
