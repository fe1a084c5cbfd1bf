package com.ebay.kr.main.domain.search.search.composable;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.J_2;

import collections.BannerItemList;

import functions.ComposableFunction2;
import functions.OneArgFunction;

import java.util.List;

import kotlin.Unit;

/**
 * Stores every argument of one SyncedScrollPaddedRow call so the call can be replayed later with
 * the same values.
 */
public final class SearchListContentLambda implements ComposableFunction2 {

    public final List list;

    public final int index;

    public final OneArgFunction onSelect;

    public final BannerItemList items;

    public final float width;

    public final OneArgFunction onWidthChanged;

    public final boolean enabled;

    public final OneArgFunction onItemClick;

    public final J_2 lifecycleOwner;

    public final int changed;

    public SearchListContentLambda(List list, int index, OneArgFunction onSelect, BannerItemList items, float width, OneArgFunction onWidthChanged, boolean enabled, OneArgFunction onItemClick, J_2 lifecycleOwner, int changed) {
        this.list = list;
        this.index = index;
        this.onSelect = onSelect;
        this.items = items;
        this.width = width;
        this.onWidthChanged = onWidthChanged;
        this.enabled = enabled;
        this.onItemClick = onItemClick;
        this.lifecycleOwner = lifecycleOwner;
        this.changed = changed;
    }

    @Override // functions.ComposableFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming flags are only unboxed and then ignored. The stored changed is sent
        // instead, with its low bit set, so 4 is passed as 5.
        int updatedChanged = androidx.compose.runtime.g_2.Z(this.changed | 1);
        BannerItemList bannerItemList = this.items;
        OneArgFunction itemClick = this.onItemClick;
        J_2 lifecycleOwner = this.lifecycleOwner;
        SearchResultComposables.SyncedScrollPaddedRow(this.list, this.index, this.onSelect, bannerItemList, this.width, this.onWidthChanged, this.enabled, itemClick, lifecycleOwner, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
