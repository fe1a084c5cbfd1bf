package com.ebay.kr.main.domain.home.content.section.composable.thumbnail;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The thumbnail strip's reset effect (ThumbnailScrollEffects.scrollToStart), keyed on the items:
 * a new item list starts at the first item.
 */
public final class ThumbnailAComposeKt$ThumbnailA$5$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LazyListState listState;

    public ThumbnailAComposeKt$ThumbnailA$5$1(LazyListState listState, Continuation<?> completion) {
        this.listState = listState;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ThumbnailScrollEffects.scrollToStart(listState, continuation);
    }
}
