/*
 * Re-runs DetailListComposer.MessageList for Compose's recomposition: the constructor stores the
 * arguments of the original call, and invoke passes them back in the same order together with the
 * supplied composer. The flags argument of invoke is not used. The stored changed mask is sent
 * instead, with bit 1 set and passed through updateChangedFlags.
 */
package com.ralmelix.elbenix.im.message.detail;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * DetailListComposer.MessageList's restart: the same call again with the arguments it had, the
 * caller's changed flags passed on through updateChangedFlags.
 */
public final class MessageListRestart implements Function2<Composer, Integer, Unit> {
    public final List items;
    public final boolean contentFlag;
    public final LazyListState listState;
    public final String listKey;
    public final Function1 onItemClick;
    public final Modifier modifier;
    public final float topPadding;
    public final boolean itemFlag;
    public final Set robotMessageIds;
    /**
     * The $changed bitmask of the original MessageList call, kept unaltered until invoke adjusts
     * it.
     */
    public final int changed;

    public MessageListRestart(List items, boolean contentFlag, LazyListState listState, String listKey, Function1 onItemClick,
            Modifier modifier, float topPadding, boolean itemFlag, Set robotMessageIds, int changed) {
        this.items = items;
        this.contentFlag = contentFlag;
        this.listState = listState;
        this.listKey = listKey;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
        this.topPadding = topPadding;
        this.itemFlag = itemFlag;
        this.robotMessageIds = robotMessageIds;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // Arguments must follow MessageList's parameter order, with the composer and the flags
        // last; the OR with 1 sets the low bit of the stored mask.
        DetailListComposer.MessageList(items, contentFlag, listState, listKey, onItemClick, modifier, topPadding, itemFlag, robotMessageIds,
                composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
