/*
 * Replays a DoubleCirclePullToRefresh call with the arguments captured at construction. Compose
 * invokes it with a composer to recompose that call, and invoke supplies fresh changed flags.
 */
package com.ralmelix.elbenix.im.conversation;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ConversationScreenHolder
implements kotlin.jvm.functions.Function2 {
    /**
     * Colours are packed longs. borderColor, contentColor and containerColor share one type, so
     * swapping them compiles but changes the colours on screen.
     */
    public final long borderColor;
    public final float elevation;
    public final boolean enabled;
    public final long contentColor;
    public final androidx.compose.ui.Modifier contentModifier;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final kotlin.jvm.functions.Function0 onRefresh;
    public final long containerColor;
    public final PaddingValues padding;
    public final kotlin.jvm.functions.Function1 emptyContent;

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composable = (Composer) object;
        ((Integer) object2).intValue();
        // Computed flags replace both the incoming int and the constructor's changed argument,
        // which is not stored.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(805306369);
        DoubleCircleRefreshIndicatorKt.DoubleCirclePullToRefresh(this.enabled, this.onRefresh, this.listState, this.modifier, this.contentModifier, this.padding, this.elevation, this.containerColor, this.contentColor, this.borderColor, this.emptyContent, composable, changed);
        return Unit.INSTANCE;
    }

    /**
     * The argument order follows the pull-to-refresh call: enabled, refresh callback, list state,
     * modifiers, padding, elevation, then container, content and border colours.
     */
    public ConversationScreenHolder(boolean bl, kotlin.jvm.functions.Function0 supplier, androidx.compose.foundation.lazy.LazyListState b_2, androidx.compose.ui.Modifier.Companion m_22, androidx.compose.ui.Modifier m2, PaddingValues y02, float f, long l, long l2, long l3, kotlin.jvm.functions.Function1 oneArgFunction, int changed) {
        this.enabled = bl;
        this.onRefresh = supplier;
        this.listState = b_2;
        this.modifier = m_22;
        this.contentModifier = m2;
        this.padding = y02;
        this.elevation = f;
        this.containerColor = l;
        this.contentColor = l2;
        this.borderColor = l3;
        this.emptyContent = oneArgFunction;
    }
}
