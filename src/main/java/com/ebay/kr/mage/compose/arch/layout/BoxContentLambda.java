/*
 * Restart callback that calls TrackVisibleItemsWithBindContent again with the exact arguments
 * captured at construction. invoke takes a Composer and a flags value it ignores, and returns
 * Unit. ORing 1 into the stored changedFlags sets the force bit before updateChangedFlags, so the
 * re-run executes the body instead of skipping it. changedFlags2 is forwarded as given.
 */
package com.ebay.kr.mage.compose.arch.layout;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;

public final class BoxContentLambda implements Function2 {
    public final boolean enabled;
    public final long delayMillis;
    /**
     * Content lambda handed on unchanged to the tracked call; this class never invokes it.
     */
    public final androidx.compose.runtime.internal.ComposableLambda composable;
    public final Function0 shape;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final int changedFlags2;
    public final LifecycleOwner lifecycleOwner;
    public final int changedFlags;
    public final ImmutableList scope;

    public BoxContentLambda(ImmutableList scope, long delayMillis, boolean enabled, LifecycleOwner lifecycleOwner, Function0 shape, Function1 onClick, Function1 onLongClick, androidx.compose.runtime.internal.ComposableLambda composable, int changedFlags, int changedFlags2) {
        this.scope = scope;
        this.delayMillis = delayMillis;
        this.enabled = enabled;
        this.lifecycleOwner = lifecycleOwner;
        this.shape = shape;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.composable = composable;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        AtsSideEffectKt.TrackVisibleItemsWithBindContent(scope, delayMillis, enabled, lifecycleOwner, shape, onClick, onLongClick, composable, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), changedFlags2);
        return Unit.INSTANCE;
    }
}
