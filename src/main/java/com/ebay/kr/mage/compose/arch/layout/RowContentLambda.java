package com.ebay.kr.mage.compose.arch.layout;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.J_2;

import functions.ComposableFunction2;
import functions.OneArgFunction;
import functions.Supplier;

import itemlist.BannerItemList;

import kotlin.Unit;

/**
 * Captures the arguments of one TrackVisibleItemsWithBind call. invoke ignores its int argument
 * and reuses the stored changedFlags.
 */
public final class RowContentLambda implements ComposableFunction2 {
    public final boolean enabled;
    public final long delayMillis;
    public final Supplier shape;
    public final OneArgFunction onClick;
    public final OneArgFunction onLongClick;
    public final J_2 lifecycleOwner;
    public final int changedFlags;
    public final BannerItemList scope;

    public RowContentLambda(BannerItemList scope, long delayMillis, boolean enabled, J_2 lifecycleOwner, Supplier shape, OneArgFunction onClick, OneArgFunction onLongClick, int changedFlags) {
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
        // Bit 0 of the flags is always set before the call, so 2 becomes 3. An odd value stays as
        // it is.
        AtsSideEffectKt.TrackVisibleItemsWithBind(scope, delayMillis, enabled, lifecycleOwner, shape, onClick, onLongClick, composer, androidx.compose.runtime.g_2.Z(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
