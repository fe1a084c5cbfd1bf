/*
 * Builds the contents of a lazy row of broadcast cards: invoke registers one entry per element of
 * items on the LazyListScope, and separate function objects supply each entry's key, type and
 * drawing. V2ModuleLambda keeps an instance and passes it as the content of its lazy row.
 */
package com.ebay.kr.main.domain.home.content.section.composable.v2module;

import app.banner.ui.IndexedItemAction;

import com.ebay.kr.ralmelix.feature.common.itemcardv2.cardInfo.hooking.HookingPurchaseLambda;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyItemsLambda implements Function1 {
    public final ArrayList items;
    public final int baseIndex;
    public final androidx.compose.ui.unit.Dp itemWidth;
    public final Float spacing;
    public final String label;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final Function1 onItemClick;
    public final Function1 onSelect;
    public final androidx.compose.ui.unit.Dp contentPadding;

    public LazyItemsLambda(ArrayList items, int baseIndex, androidx.compose.ui.unit.Dp itemWidth, Float spacing, String label,
            androidx.compose.foundation.lazy.LazyListState listState, Function1 onItemClick, Function1 onSelect,
            androidx.compose.ui.unit.Dp contentPadding) {
        this.items = items;
        this.baseIndex = baseIndex;
        this.itemWidth = itemWidth;
        this.spacing = spacing;
        this.label = label;
        this.listState = listState;
        this.onItemClick = onItemClick;
        this.onSelect = onSelect;
        this.contentPadding = contentPadding;
    }

    @Override
    public final Object invoke(Object scope) {
        androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) scope;
        // A new key function is created on each invoke; the key for index i is whatever this
        // HookingPurchaseLambda returns for element i.
        HookingPurchaseLambda hookingPurchaseLambda = new HookingPurchaseLambda((byte) 0, 23);
        ArrayList arrayList = this.items;
        // Keys, content types and item content all read the same captured list, so if the list
        // shrinks after its size is read here, get throws for the missing indexes. contentPadding
        // is passed on as LazyItemLambda's padding.
        listScope.items(arrayList.size(), index -> hookingPurchaseLambda.invoke(arrayList.get(index)),
                new IndexedItemAction(1, arrayList),
                (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true, new LazyItemLambda(this.items, this.baseIndex, this.itemWidth, this.spacing, this.label,
                                this.listState, this.onItemClick, this.onSelect, this.contentPadding)));
        return Unit.INSTANCE;
    }
}
