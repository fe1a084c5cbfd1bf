/*
 * Restart callback for TrackVisibleLazyColumn. It stores every argument of one call and replays
 * them in the same order when invoked with a Composer. The arguments are a list, modifier, action
 * handler, enabled flag, list state, padding, arrangement, alignment, fling behaviour, reverse
 * flag, lifecycle owner and content. It carries a single flags word, which gets bit 0 set before
 * updateChangedFlags so the replay runs rather than skips.
 */
package com.ebay.kr.mage.compose.arch.layout;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;

public final class ColumnContentLambda implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final LazyListState listState;
    public final PaddingValues contentPadding;
    public final androidx.compose.foundation.layout.Arrangement.Horizontal verticalArrangement;
    public final androidx.compose.ui.Alignment.Vertical horizontalAlignment;
    public final FlingBehavior flingBehavior;
    public final boolean reverseLayout;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Item content forwarded to the column; this class never calls it.
     */
    public final Function2 content;
    public final Function1 onAction;
    public final int changedFlags;
    public final ImmutableList scope;

    /**
     * Parameter i becomes changedFlags. The constructor order matches the argument order used in
     * invoke, so a new parameter of the tracked function has to be added in both places.
     */
    public ColumnContentLambda(ImmutableList scope, Modifier modifier, Function1 onAction, boolean enabled, LazyListState listState, PaddingValues contentPadding, androidx.compose.foundation.layout.Arrangement.Horizontal verticalArrangement, androidx.compose.ui.Alignment.Vertical horizontalAlignment, FlingBehavior flingBehavior, boolean reverseLayout, LifecycleOwner lifecycleOwner, Function2 content, int i) {
        this.scope = scope;
        this.modifier = modifier;
        this.onAction = onAction;
        this.enabled = enabled;
        this.listState = listState;
        this.contentPadding = contentPadding;
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.flingBehavior = flingBehavior;
        this.reverseLayout = reverseLayout;
        this.lifecycleOwner = lifecycleOwner;
        this.content = content;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        AtsSideEffectKt.TrackVisibleLazyColumn(scope, modifier, onAction, enabled, listState, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, reverseLayout, lifecycleOwner, content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
