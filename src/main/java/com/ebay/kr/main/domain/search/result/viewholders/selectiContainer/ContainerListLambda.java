/*
 * Stores every argument of ItemCardSelectiContainerKt.SelectiItemCardRow, including the caller's
 * change flags, so the row can be composed again later with a new Composer. invoke casts the first
 * argument to Composer, only checks that the second is an Integer, and returns Unit.
 */
package com.ebay.kr.main.domain.search.result.viewholders.selectiContainer;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;

public final class ContainerListLambda implements kotlin.jvm.functions.Function2 {
    /**
     * This field is held as Object, but the constructor accepts only a List (or null), so the cast
     * back in invoke always succeeds.
     */
    public final Object $previewItems;
    public final ItemCardSelectiFooterContainerData listState;
    public final boolean $showFooterContainer;
    public final long $timestampProvider;
    public final kotlin.jvm.functions.Function1 $onIncrementQuantity;
    public final kotlin.jvm.functions.Function1 $onDecrementQuantity;
    public final kotlin.jvm.functions.Function1 $onItemLongClick;
    public final kotlin.jvm.functions.Function1 $onItemClick;
    public final kotlin.jvm.functions.Function1 $onFilterClick;
    public final int $$changed;

    public ContainerListLambda(List list, ItemCardSelectiFooterContainerData itemCardSelectiFooterContainerData, boolean z, long j, kotlin.jvm.functions.Function1 oneArgFunction, kotlin.jvm.functions.Function1 oneArgFunction2, kotlin.jvm.functions.Function1 oneArgFunction3, kotlin.jvm.functions.Function1 oneArgFunction4, kotlin.jvm.functions.Function1 oneArgFunction5, int i) {
        this.$previewItems = list;
        this.listState = itemCardSelectiFooterContainerData;
        this.$showFooterContainer = z;
        this.$timestampProvider = j;
        this.$onIncrementQuantity = oneArgFunction;
        this.$onDecrementQuantity = oneArgFunction2;
        this.$onItemLongClick = oneArgFunction3;
        this.$onItemClick = oneArgFunction4;
        this.$onFilterClick = oneArgFunction5;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        Object previewItems = this.$previewItems;
        // $$changed | 1 sets the lowest bit before updateChangedFlags; a stored value of 6 becomes
        // 7, and 7 stays 7.
        ItemCardSelectiContainerKt.SelectiItemCardRow((List) previewItems, this.listState, this.$showFooterContainer, this.$timestampProvider, this.$onIncrementQuantity, this.$onDecrementQuantity, this.$onItemLongClick, this.$onItemClick, this.$onFilterClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
