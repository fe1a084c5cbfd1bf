/*
 * Restart callback that replays one TrackVisibleItemsWithBind call with its captured list, delay,
 * enabled flag, lifecycle owner, shape supplier and click handlers. It forces execution by setting
 * bit 0 of the stored flags before updateChangedFlags.
 */
package com.ebay.kr.mage.compose.arch.layout;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;

public final class RowContentLambda implements Function2 {
    public final boolean enabled;
    /**
     * Passed through as a long; this class does no timing with it.
     */
    public final long delayMillis;
    public final Function0 shape;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final LifecycleOwner lifecycleOwner;
    public final int changedFlags;
    public final ImmutableList scope;

    public RowContentLambda(ImmutableList scope, long delayMillis, boolean enabled, LifecycleOwner lifecycleOwner, Function0 shape, Function1 onClick, Function1 onLongClick, int changedFlags) {
        this.scope = scope;
        this.delayMillis = delayMillis;
        this.enabled = enabled;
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
        AtsSideEffectKt.TrackVisibleItemsWithBind(scope, delayMillis, enabled, lifecycleOwner, shape, onClick, onLongClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
