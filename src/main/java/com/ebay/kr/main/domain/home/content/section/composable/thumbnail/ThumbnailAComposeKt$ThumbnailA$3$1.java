package com.ebay.kr.main.domain.home.content.section.composable.thumbnail;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The thumbnail strip's scroll-range effect (ThumbnailScrollEffects.trackScrollRange): keeps
 * scrollRange at the content width minus the viewport width. a() is the value it follows.
 */
public final class ThumbnailAComposeKt$ThumbnailA$3$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LazyListState listState;
    public final float totalWidth;
    public final MutableIntState scrollRange;

    public ThumbnailAComposeKt$ThumbnailA$3$1(LazyListState listState, float totalWidth, MutableIntState scrollRange, Continuation<?> completion) {
        this.listState = listState;
        this.totalWidth = totalWidth;
        this.scrollRange = scrollRange;
    }

    /** The strip's viewport size, which the range follows. */
    public static Object a(LazyListState listState) {
        return ThumbnailScrollEffects.viewportSize(listState);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ThumbnailScrollEffects.trackScrollRange(listState, totalWidth, scrollRange, continuation);
    }
}
