/*
 * Reads from the captured LazyListState through one of two readListState helpers and returns that
 * helper's result: key 0 uses the deal-live card's helper, and any other key uses the broadcast
 * helper.
 */
package com.ebay.kr.main.domain.home.content.section.composable.deallive;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

public final class LazyStateProvider implements Function0 {
    public final int key;
    public final LazyListState listState;

    public LazyStateProvider(LazyListState listState, int key) {
        this.key = key;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        switch (this.key) {
            case 0:
                return DealLiveCItemCardKt$DealLiveCItemCard$1$1.readListState(listState);
            default:
                return V2BroadcastAKt$V2BroadcastA$1$1.readListState(listState);
        }
    }
}
