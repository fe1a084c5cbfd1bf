/*
 * Captures the arguments of a DealLiveLazyRow call, so the row can be drawn again with the
 * Composer passed to invoke. These are the current time, the deal items, the list scroll state and
 * four callbacks.
 */
package com.ebay.kr.main.domain.home.content.section.composable.deallive;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class DealLiveContentLambda implements Function2 {

    /**
     * Passed as the row's first argument. The field is final, so each redraw from this object uses
     * the time captured when it was built.
     */
    public final long currentTime;

    public final ImmutableList items;

    public final androidx.compose.foundation.lazy.LazyListState listState;

    public final Function1 onLiveClick;

    public final Function1 onAlarmClick;

    public final Function1 onItemClick;

    public final Function1 onAction;

    public DealLiveContentLambda(long currentTime, ImmutableList items, androidx.compose.foundation.lazy.LazyListState listState, Function1 onLiveClick, Function1 onAlarmClick, Function1 onItemClick, Function1 onAction, int changed) {
        this.currentTime = currentTime;
        this.items = items;
        this.listState = listState;
        this.onLiveClick = onLiveClick;
        this.onAlarmClick = onAlarmClick;
        this.onItemClick = onItemClick;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        Number number = (Number) p1;
        number.intValue();

        // The flags come from the constant 1, so every invoke passes the same value. p1 only has
        // to be a Number.
        int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);

        DealLiveSectionKt.DealLiveLazyRow(this.currentTime, this.items, this.listState, this.onLiveClick, this.onAlarmClick, this.onItemClick, this.onAction, composer, $changed);

        return Unit.INSTANCE;
    }
}
