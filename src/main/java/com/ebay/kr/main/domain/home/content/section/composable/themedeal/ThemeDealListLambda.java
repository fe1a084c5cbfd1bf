package com.ebay.kr.main.domain.home.content.section.composable.themedeal;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The impression callback of a home item list (AdapterStateCollector.ContentSection): the tracker
 * reports the index of an item that came into view, and the item at that index of the list the
 * section shows goes to onImpression. An index outside the list reports nothing.
 */
public final class ThemeDealListLambda implements Function1<Integer, Unit> {
    public final List items;
    public final Function1 onImpression;

    public ThemeDealListLambda(List items, Function1 onImpression) {
        this.items = items;
        this.onImpression = onImpression;
    }

    @Override
    public Unit invoke(Integer index) {
        Object item = kotlin.collections.CollectionsKt.getOrNull(items, index);
        if (item != null) {
            onImpression.invoke(item);
        }
        return Unit.INSTANCE;
    }
}
