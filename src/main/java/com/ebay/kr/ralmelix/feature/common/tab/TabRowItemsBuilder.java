package com.ebay.kr.ralmelix.feature.common.tab;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;

import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.RecommendationComposables;
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.TabRowItemContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * The content of the rounded tab row's lazy row (the home recommendation tab row): the fixed
 * leading spacer, one chip per tab (TabRowItemContent, which marks the tab whose own index equals
 * selectedIndex and scrolls the row on a click), and the fixed trailing spacer.
 */
public final class TabRowItemsBuilder implements Function1 {
    public final List tabs;
    public final int selectedIndex;
    public final Function1 onTabSelected;
    public final CoroutineScope scope;
    public final LazyListState listState;

    public TabRowItemsBuilder(List tabs, int selectedIndex, Function1 onTabSelected, CoroutineScope scope, LazyListState listState) {
        this.tabs = tabs;
        this.selectedIndex = selectedIndex;
        this.onTabSelected = onTabSelected;
        this.scope = scope;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        lazyListScope.item(null, null, RecommendationComposables.leadingItem);
        TabRowItemContent itemContent = new TabRowItemContent(this.tabs, this.selectedIndex, this.onTabSelected, this.scope, this.listState);
        lazyListScope.items(this.tabs.size(), null, TabRowContentTypes.NONE,
                (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1091073711, true, itemContent));
        lazyListScope.item(null, null, RecommendationComposables.trailingItem);
        return Unit.INSTANCE;
    }

    /** The tabs' content type: none (null) for every position, as an indexed list gives it. */
    static final class TabRowContentTypes implements Function1 {
        static final TabRowContentTypes NONE = new TabRowContentTypes();

        @Override
        public Object invoke(Object position) {
            return null;
        }
    }
}
