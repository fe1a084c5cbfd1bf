/*
 * Fills a LazyListScope with one entry per stored filter item. It registers the item count along
 * with key and content-type functions built over the same list. Drawing each entry is left to a
 * LazyFilterItemContent that carries the stored flags, label and onSelect.
 */
package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.compose;

import kotlin.jvm.functions.Function1;

import androidx.compose.material3.internal.x_2;

import app.banner.ui.IndexedItemAction;

import com.ebay.kr.main.domain.search.result.viewholders.cartrecommender.CartRecommenderItemPredicate;

import java.util.ArrayList;

import kotlin.Unit;

public final class LazyFilterListBuilder implements Function1 {
    public final ArrayList items;
    public final boolean isExpanded;
    public final boolean showTitle;
    public final String label;
    public final Function1 onSelect;

    public LazyFilterListBuilder(ArrayList items, boolean isExpanded, boolean showTitle, String label, Function1 onSelect) {
        this.items = items;
        this.isExpanded = isExpanded;
        this.showTitle = showTitle;
        this.label = label;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object receiver) {
        androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) receiver;
        CartRecommenderItemPredicate keyFactory = new CartRecommenderItemPredicate(2);
        ArrayList items = this.items;
        // The count is read once, at this point. If the list shrank afterwards, the index lookup
        // in LazyFilterItemContent would go out of range.
        int size = items.size();
        x_2 key = new x_2(keyFactory, 17, items);
        IndexedItemAction contentType = new IndexedItemAction(2, items);
        String label = this.label;
        Function1 onSelect = this.onSelect;
        boolean isExpanded = this.isExpanded;
        boolean showTitle = this.showTitle;
        LazyFilterItemContent itemContent = new LazyFilterItemContent(items, isExpanded, showTitle, label, onSelect);
        // The per-item content is wrapped in a composable lambda with a fixed key and tracking
        // turned on, then registered with the count, key and content-type functions.
        lazyListScope.items(size, key, contentType, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true, itemContent));
        return Unit.INSTANCE;
    }
}
