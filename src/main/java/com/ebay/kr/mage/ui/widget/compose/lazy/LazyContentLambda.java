/*
 * Stores every argument of one PersistentHeightLazyRow call so that Compose can call it again with
 * a new Composer. invoke replays the call with the same modifier, state, layout options, items,
 * key and item content, and recomputes the two changed masks.
 */
package com.ebay.kr.mage.ui.widget.compose.lazy;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;

public final class LazyContentLambda implements Function2 {

    public final androidx.compose.ui.Modifier modifier;

    public final LazyListState listState;

    public final PaddingValues contentPadding;

    public final Arrangement.Horizontal arrangement;

    public final androidx.compose.ui.Alignment.Vertical alignment;

    public final FlingBehavior flingBehavior;

    public final boolean userScrollEnabled;

    public final androidx.compose.foundation.OverscrollEffect overscrollEffect;

    public final List items;

    public final Object key;

    public final androidx.compose.runtime.internal.ComposableLambda itemContent;

    /**
     * Changed masks and the default mask from the original call; both changed masks are recomputed
     * on each replay.
     */
    public final int changed;
    public final int changed1;

    public final int defaults;

    public LazyContentLambda(final androidx.compose.ui.Modifier modifier, final LazyListState listState, final PaddingValues contentPadding, final Arrangement.Horizontal arrangement, final androidx.compose.ui.Alignment.Vertical alignment, final FlingBehavior flingBehavior, final boolean userScrollEnabled, final androidx.compose.foundation.OverscrollEffect overscrollEffect, final List items, final Object key, final androidx.compose.runtime.internal.ComposableLambda itemContent, final int changed, final int changed1, final int defaults) {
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

    /**
     * The second argument is unboxed but unused; only the Composer passed in is used.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORs bit 1 into the first changed mask before updateChangedFlags; the second mask is
        // passed through updateChangedFlags unmodified, and defaults is passed as stored.
        PersistentHeightLazyRowKt.PersistentHeightLazyRow(this.modifier, this.listState, this.contentPadding, this.arrangement, this.alignment, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.items, this.key, this.itemContent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
