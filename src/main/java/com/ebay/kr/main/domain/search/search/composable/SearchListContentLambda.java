/*
 * Captures every argument of SearchResultComposables.SyncedScrollPaddedRow so the call can be
 * replayed later as a Function2 that takes only a Composer and changed flags.
 */
package com.ebay.kr.main.domain.search.search.composable;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;

public final class SearchListContentLambda implements Function2 {

    public final List list;

    /**
     * index and list are passed through unchanged; this class does not read them itself.
     */
    public final int index;

    public final Function1 onSelect;

    public final ImmutableList items;

    public final float width;

    public final Function1 onWidthChanged;

    public final boolean enabled;

    public final Function1 onItemClick;

    public final LifecycleOwner lifecycleOwner;

    /**
     * changed holds the caller's flags at capture time; invoke uses it in place of the flags it is
     * handed.
     */
    public final int changed;

    public SearchListContentLambda(List list, int index, Function1 onSelect, ImmutableList items, float width, Function1 onWidthChanged, boolean enabled, Function1 onItemClick, LifecycleOwner lifecycleOwner, int changed) {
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

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming Integer is only checked by the cast above, so null throws
        // NullPointerException; the flags passed on are the captured changed with its low bit set,
        // so 4 becomes updateChangedFlags(5).
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ImmutableList bannerItemList = this.items;
        Function1 itemClick = this.onItemClick;
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        SearchResultComposables.SyncedScrollPaddedRow(this.list, this.index, this.onSelect, bannerItemList, this.width, this.onWidthChanged, this.enabled, itemClick, lifecycleOwner, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
