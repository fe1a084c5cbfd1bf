/*
 * Restart callback that replays one TrackVisibleItemsWithBindInternal call, with no enabled flag
 * among its captures. It forces a re-run by ORing 1 into the stored flags before
 * updateChangedFlags.
 */
package com.ebay.kr.mage.compose.arch.layout;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;

public final class TextContentLambda implements Function2 {
    public final long delayMillis;
    public final Function0 shape;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final LifecycleOwner lifecycleOwner;
    public final int changedFlags;
    public final ImmutableList scope;

    /**
     * The argument order mirrors the call in invoke, so both must change together when the tracked
     * function's signature changes.
     */
    public TextContentLambda(ImmutableList scope, long delayMillis, LifecycleOwner lifecycleOwner, Function0 shape, Function1 onClick, Function1 onLongClick, int changedFlags) {
        this.scope = scope;
        this.delayMillis = delayMillis;
        this.lifecycleOwner = lifecycleOwner;
        this.shape = shape;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        AtsSideEffectKt.TrackVisibleItemsWithBindInternal(scope, delayMillis, lifecycleOwner, shape, onClick, onLongClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
