package com.ebay.kr.mage.ui.widget.compose.lazy;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.gestures.x_2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.y0_2;
import androidx.compose.foundation.lazy.B_2;
import androidx.compose.runtime.g_2;
import androidx.compose.runtime.j_2;

import java.util.List;

import kotlin.Unit;

/**
 * Holds every argument of one PersistentHeightLazyRowGeneral call, so that the call can be
 * repeated with a new composer.
 */
public final class LazyContentLambda implements Function2 {

    public final androidx.compose.ui.p_2 modifier;

    public final B_2 listState;

    public final y0_2 contentPadding;

    public final f_2 arrangement;

    public final androidx.compose.ui.f_2 alignment;

    public final x_2 flingBehavior;

    public final boolean userScrollEnabled;

    public final androidx.compose.foundation.d_2 overscrollEffect;

    public final List items;

    public final Object key;

    public final androidx.compose.runtime.internal.c_2 itemContent;

    public final int changed;
    public final int changed1;

    public final int defaults;

    public LazyContentLambda(final androidx.compose.ui.p_2 modifier, final B_2 listState, final y0_2 contentPadding, final f_2 arrangement, final androidx.compose.ui.f_2 alignment, final x_2 flingBehavior, final boolean userScrollEnabled, final androidx.compose.foundation.d_2 overscrollEffect, final List items, final Object key, final androidx.compose.runtime.internal.c_2 itemContent, final int changed, final int changed1, final int defaults) {
        this.modifier = modifier;
        this.listState = listState;
        this.contentPadding = contentPadding;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.items = items;
        this.key = key;
        this.itemContent = itemContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the first flag word only, so the repeated call recomposes instead of
        // skipping. changed1 and defaults are passed on unchanged.
        PersistentHeightLazyRowKt.PersistentHeightLazyRowGeneral(this.modifier, this.listState, this.contentPadding, this.arrangement, this.alignment, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.items, this.key, this.itemContent, composer, g_2.Z(this.changed | 1), g_2.Z(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
