/*
 * Fills a LazyRow in one of two ways, chosen by which constructor built the object. For a tab row,
 * it adds one item per TabData tab, keyed by a LazyItemKeyLambda over the list and drawn by
 * TabItemContent. For a banner row, it places the list's items between leading and trailing items
 * from RecommendationComposables, drawn by TabRowItemContent. Both paths pass on the selected
 * index, click callback, list state and coroutine scope.
 */
package com.ebay.kr.ralmelix.feature.common.tab;

import kotlin.jvm.functions.Function1;

import kotlinx.collections.immutable.ImmutableList;

import app.compose.content.LazyItemKeyLambda;

import app.home.TabData;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;

import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.RecommendationComposables;
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.TabRowItemContent;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class TabLazyContent implements Function1 {
    /**
     * Holds a TabSource for type 0 and an ImmutableList for type 1, and invoke casts it by type,
     * so the two must match.
     */
    public final Object $tabItem;
    // Selects which of the two lazy row bodies runs: 0 for tabs, 1 for banner items.
    public final int $ui_type;
    public final int selectedIndex;
    public final Function1 onClick;
    public final CoroutineScope scope;
    public final LazyListState state;

    /**
     * Tab-row constructor, used by TabComponentComposable.
     */
    public TabLazyContent(TabSource tabSource, int i9, Function1 onClick, LazyListState lazyListState, CoroutineScope coroutineScope) {
        this.$ui_type = 0;
        this.$tabItem = tabSource;
        this.selectedIndex = i9;
        this.onClick = onClick;
        this.state = lazyListState;
        this.scope = coroutineScope;
    }

    /**
     * Banner-row constructor: sets $ui_type to 1, so $tabItem holds a ImmutableList. State and
     * scope come in the opposite order from the tab constructor.
     */
    public TabLazyContent(ImmutableList itemList, int i9, Function1 onClick, CoroutineScope coroutineScope, LazyListState lazyListState) {
        this.$ui_type = 1;
        this.$tabItem = itemList;
        this.selectedIndex = i9;
        this.onClick = onClick;
        this.scope = coroutineScope;
        this.state = lazyListState;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.$ui_type) {
            case 0:
                LazyListScope LazyRow = (LazyListScope) o;
                TabSource tabSource = (TabSource) this.$tabItem;
                List tabs = ((TabData) tabSource).getTabs();
                Function1 onClick = this.onClick;
                LazyListState state = this.state;
                CoroutineScope scope = this.scope;
                // The item count and the list given to TabItemContent both come from the same
                // getTabs() result, so indices line up.
                LazyRow.items(tabs.size(), null, new LazyItemKeyLambda(2, tabs), (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, new TabItemContent(tabs, tabSource, this.selectedIndex, onClick, state, scope)));
                return Unit.INSTANCE;
            // Every $ui_type other than 0 takes this branch.
            default:
                LazyListScope LazyRow2 = (LazyListScope) o;
                // Because of this leading item, each banner item's index in the LazyListState is
                // one more than its position in the list.
                LazyRow2.item(null, null, RecommendationComposables.leadingItem);
                List item = (ImmutableList) this.$tabItem;
                int size = item.size();
                LazyItemKeyLambda keyLambda = new LazyItemKeyLambda(13, item);
                CoroutineScope scope2 = this.scope;
                LazyListState state2 = this.state;
                int i9 = this.selectedIndex;
                Function1 onClick2 = this.onClick;
                TabRowItemContent content = new TabRowItemContent(item, i9, onClick2, scope2, state2);
                LazyRow2.items(size, null, keyLambda, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, content));
                LazyRow2.item(null, null, RecommendationComposables.trailingItem);
                return Unit.INSTANCE;
        }
    }
}
