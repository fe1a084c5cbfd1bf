package com.ebay.kr.main.domain.home.content.section.composable.banner;

import functions.OneArgFunction;

import collections.BannerItemList;

import kotlin.Unit;

/**
 * Turns a clicked index into the item at that index and hands the item to onItemClick.
 */
public final class BannerItemClickLambda implements OneArgFunction {

    public final OneArgFunction onItemClick;

    public final BannerItemList items;

    public BannerItemClickLambda(OneArgFunction onItemClick, BannerItemList items) {
        this.onItemClick = onItemClick;
        this.items = items;
    }

    @Override // functions.OneArgFunction
    public final Object invoke(Object p0) {
        int index = ((Number) p0).intValue();

        OneArgFunction oneArgFunction = this.onItemClick;

        // Without onItemClick the index is never looked up, so an out-of-range index causes no
        // error.
        if (oneArgFunction != null) {
            Object viewData = this.items.get(index);
            
            oneArgFunction.invoke(viewData);
        }

        return Unit.INSTANCE;
    }
}
