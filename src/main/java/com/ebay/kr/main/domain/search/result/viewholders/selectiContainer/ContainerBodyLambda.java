/*
 * Captures every argument of ItemCardSelectiContainerKt.ItemCardSelectiContainer so the call can
 * be replayed later as a Function2 of Composer and Integer. invoke casts the first argument to
 * Composer and checks through a cast that the second is an Integer. It ignores that value and
 * returns Unit.
 */
package com.ebay.kr.main.domain.search.result.viewholders.selectiContainer;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ContainerBodyLambda implements kotlin.jvm.functions.Function2 {
    /**
     * The same container data instance is passed to every replayed call.
     */
    public final ItemCardSelectiContainerData state;
    public final boolean $applyHorizontalPadding;
    /**
     * This is a plain long rather than a function, and it is passed to the composable unchanged.
     */
    public final long $timestampProvider;
    public final kotlin.jvm.functions.Function1 $onIncrementQuantity;
    public final kotlin.jvm.functions.Function1 $onDecrementQuantity;
    public final kotlin.jvm.functions.Function1 $onItemLongClick;
    public final kotlin.jvm.functions.Function1 $onItemClick;
    public final kotlin.jvm.functions.Function1 $onFilterClick;
    public final kotlin.jvm.functions.Function1 $onSortClick;
    public final kotlin.jvm.functions.Function1 $onBind;

    public ContainerBodyLambda(ItemCardSelectiContainerData itemCardSelectiContainerData, boolean z, long j, kotlin.jvm.functions.Function1 oneArgFunction, kotlin.jvm.functions.Function1 oneArgFunction2, kotlin.jvm.functions.Function1 oneArgFunction3, kotlin.jvm.functions.Function1 oneArgFunction4, kotlin.jvm.functions.Function1 oneArgFunction5, kotlin.jvm.functions.Function1 oneArgFunction6, kotlin.jvm.functions.Function1 oneArgFunction7, int i) {
        this.state = itemCardSelectiContainerData;
        this.$applyHorizontalPadding = z;
        this.$timestampProvider = j;
        this.$onIncrementQuantity = oneArgFunction;
        this.$onDecrementQuantity = oneArgFunction2;
        this.$onItemLongClick = oneArgFunction3;
        this.$onItemClick = oneArgFunction4;
        this.$onFilterClick = oneArgFunction5;
        this.$onSortClick = oneArgFunction6;
        this.$onBind = oneArgFunction7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags argument is always updateChangedFlags(1), a fixed value, unlike
        // ContainerListLambda, which ORs its stored flags with 1.
        ItemCardSelectiContainerKt.ItemCardSelectiContainer(this.state, this.$applyHorizontalPadding, this.$timestampProvider, this.$onIncrementQuantity, this.$onDecrementQuantity, this.$onItemLongClick, this.$onItemClick, this.$onFilterClick, this.$onSortClick, this.$onBind, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
