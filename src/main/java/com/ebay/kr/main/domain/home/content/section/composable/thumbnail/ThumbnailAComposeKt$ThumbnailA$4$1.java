/*
 * Adapts trackScrollFraction to a coroutine block. The constructor stores the list state, the
 * assumed item width and gap in px, and two shared states, and invoke starts the collection and
 * passes back the value it returns. scrollRange is only read here, so the fraction stays 0 until
 * scrollRange holds a positive value.
 */
package com.ebay.kr.main.domain.home.content.section.composable.thumbnail;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The thumbnail strip's indicator effect (ThumbnailScrollEffects.trackScrollFraction): keeps
 * indicatorOffset at the scrolled part of scrollRange. a() is the value it follows.
 */
public final class ThumbnailAComposeKt$ThumbnailA$4$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LazyListState listState;
    public final float itemWidthPx;
    public final float itemSpacingPx;
    public final MutableIntState scrollRange;
    /**
     * Receives scrolled px divided by scrollRange, for example 222 px over a range of 444 gives
     * 0.5.
     */
    public final MutableFloatState indicatorOffset;

    public ThumbnailAComposeKt$ThumbnailA$4$1(LazyListState listState, float itemWidthPx, float itemSpacingPx, MutableIntState scrollRange,
            MutableFloatState indicatorOffset, Continuation<?> completion) {
        this.listState = listState;
        this.itemWidthPx = itemWidthPx;
        this.itemSpacingPx = itemSpacingPx;
        this.scrollRange = scrollRange;
        this.indicatorOffset = indicatorOffset;
    }

    /** The strip's visible items, which the fraction follows. */
    public static Object a(LazyListState listState) {
        return ThumbnailScrollEffects.visibleItems(listState);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The scope argument is not passed on, but the continuation is, so the collection suspends
        // within the caller's coroutine.
        return ThumbnailScrollEffects.trackScrollFraction(listState, itemWidthPx, itemSpacingPx, scrollRange, indicatorOffset, continuation);
    }
}
