/*
 * Turns a callback that takes an index into one that takes an item. invoke looks up items at the
 * given index and passes that element to onItemClick.
 */
package com.ebay.kr.main.domain.home.content.section.composable.banner;

import kotlin.jvm.functions.Function1;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;

public final class BannerItemClickLambda implements Function1 {

    public final Function1 onItemClick;

    public final ImmutableList items;

    public BannerItemClickLambda(Function1 onItemClick, ImmutableList items) {
        this.onItemClick = onItemClick;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        int index = ((Number) p0).intValue();

        Function1 oneArgFunction = this.onItemClick;

        // With a null onItemClick nothing happens and items is not read, so an index out of range
        // only throws when a callback is present.
        if (oneArgFunction != null) {
            Object viewData = this.items.get(index);
            
            oneArgFunction.invoke(viewData);
        }

        return Unit.INSTANCE;
    }
}
