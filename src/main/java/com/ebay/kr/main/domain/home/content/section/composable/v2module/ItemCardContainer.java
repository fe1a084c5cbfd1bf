/*
 * Captures one BroadcastItemCard call, including its three flag words, so a scope restart can
 * replay exactly that call. The class does nothing beyond holding the values and forwarding them
 * in the callee's parameter order.
 */
package com.ebay.kr.main.domain.home.content.section.composable.v2module;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.Dp;

import app.home.BroadcastVideoCardUiData;
import com.ebay.kr.main.domain.home.content.section.data.BroadcastComponentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of AdapterStateCollector.BroadcastItemCard: a recomposition of its scope draws
 * the broadcast's video card, subtitle and mini item card again with the same arguments, the
 * caller's changed flags and the same defaults mask (so an omitted cardHeight or showPlaceholder
 * stays defaulted).
 */
public final class ItemCardContainer implements Function2<Composer, Integer, Unit> {
    public final BroadcastComponentModel broadcast;
    public final BroadcastVideoCardUiData videoCard;
    public final int pageIndex;
    public final Dp videoWidth;
    public final Float itemWidth;
    public final String label;
    public final LazyListState listState;
    public final Function1 onItemClick;
    public final Function1 onSelect;
    /**
     * Kept even when the caller omitted it; the matching bit in defaults, not this value, is what
     * makes the callee fall back to its default.
     */
    public final Dp cardHeight;
    public final boolean showPlaceholder;
    public final int changed;
    /**
     * Flags for the parameters that do not fit in the first changed word; they carry no force bit,
     * so they only pass through updateChangedFlags.
     */
    public final int changed1;
    public final int defaults;

    public ItemCardContainer(BroadcastComponentModel broadcast, BroadcastVideoCardUiData videoCard, int pageIndex, Dp videoWidth,
            Float itemWidth, String label, LazyListState listState, Function1 onItemClick, Function1 onSelect, Dp cardHeight,
            boolean showPlaceholder, int changed, int changed1, int defaults) {
        this.broadcast = broadcast;
        this.videoCard = videoCard;
        this.pageIndex = pageIndex;
        this.videoWidth = videoWidth;
        this.itemWidth = itemWidth;
        this.label = label;
        this.listState = listState;
        this.onItemClick = onItemClick;
        this.onSelect = onSelect;
        this.cardHeight = cardHeight;
        this.showPlaceholder = showPlaceholder;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Only the first word gets | 1, because that bit forces the restarted card to run its body
        // even when every argument compares equal; defaults goes through untouched.
        AdapterStateCollector.BroadcastItemCard(broadcast, videoCard, pageIndex, videoWidth, itemWidth, label, listState,
                onItemClick, onSelect, cardHeight, showPlaceholder, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
