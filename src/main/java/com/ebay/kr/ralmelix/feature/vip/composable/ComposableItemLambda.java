package com.ebay.kr.ralmelix.feature.vip.composable;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.Dp;

import app.home.model2.DealLiveVideoItemData;

import com.ebay.kr.main.domain.home.content.section.composable.deallive.DealLiveCItemViewHolder;
import com.ebay.kr.main.domain.home.content.section.composable.deallive.DealLiveSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The card content of the deal-live C row (DealLiveCItemViewHolder, kind 1, the only one built): each
 * deal of the selected tab is drawn as a DealLiveCItemCard in the row's list state, at the row's
 * shared width (null when each card keeps its own), with the view model of the holder. Each tab
 * offsets the card's index by 100, so the second tab starts at 100.
 */
public final class ComposableItemLambda implements Function3<Object, Composer, Integer, Unit> {
    public final LazyListState listState;
    public final DealLiveCItemViewHolder holder;
    public final Dp itemWidth;
    public final MutableIntState tabIndex;
    public final int kind;

    public ComposableItemLambda(LazyListState listState, DealLiveCItemViewHolder holder, Dp itemWidth, MutableIntState tabIndex, int kind) {
        this.listState = listState;
        this.holder = holder;
        this.itemWidth = itemWidth;
        this.tabIndex = tabIndex;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object item, Composer composer, Integer changed) {
        DealLiveSectionKt.DealLiveCItemCard((DealLiveVideoItemData) item, tabIndex.getIntValue() * 100, listState,
                holder.viewModel, itemWidth, composer, 0);
        return Unit.INSTANCE;
    }
}
