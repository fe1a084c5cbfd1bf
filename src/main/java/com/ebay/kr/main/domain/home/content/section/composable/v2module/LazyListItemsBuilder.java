/*
 * Fills a LazyListScope with one lazy item per entry of items, each drawn by
 * LazyItemColumnContent. When moduleData has carousel more-button data, a single more-button item
 * follows them. LazyRowContentLambda creates an instance as the remembered content of its LazyRow.
 */
package com.ebay.kr.main.domain.home.content.section.composable.v2module;

import app.home.model2.CarouselMoreButtonComponentViewModel;
import app.home.V2HomeModuleUiData;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class LazyListItemsBuilder implements Function1 {
    public final Function1 onItemClick;
    public final float spacing;
    public final float totalWidth;

    public LazyListItemsBuilder(List items, V2HomeModuleUiData moduleData, androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement, ArrayList itemWidths, float spacing, Function1 onItemClick, float totalWidth) {
        this.items = items;
        this.moduleData = moduleData;
        this.arrangement = arrangement;
        this.itemWidths = itemWidths;
        this.spacing = spacing;
        this.onItemClick = onItemClick;
        this.totalWidth = totalWidth;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        List list = this.items;
        int size = list.size();
        ArrayList itemWidths = this.itemWidths;
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = this.arrangement;
        float spacing = this.spacing;
        V2HomeModuleUiData moduleData = this.moduleData;
        Function1 onItemClick = this.onItemClick;
        // items is passed as the groups list, so each entry must itself be an iterable of
        // CarouselColumnItem; the vertical arrangement from LazyRowContentLambda arrives here as
        // arrangement and lays out each column.
        LazyItemColumnContent itemContent = new LazyItemColumnContent(arrangement, list, itemWidths, spacing, moduleData, onItemClick);
        androidx.compose.runtime.internal.ComposableLambda itemLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1964598217, true, itemContent);
        // No keys are given and the content-type lambda returns null for every index, so items are
        // identified by position only.
        listScope.items(size, null, index -> null, (kotlin.jvm.functions.Function4) itemLambda);
        CarouselMoreButtonComponentViewModel carouselMoreButtonComponentViewModel = moduleData.getCarouselMoreButtonData();
        // Trailing "more" button after the items, when the module has one.
        if (carouselMoreButtonComponentViewModel != null) {
            float totalWidth = this.totalWidth;
            // Kind 0 selects the more-button body, which needs the view model as its data;
            // totalWidth becomes that body's size, and the same onItemClick receives its click.
            TextOrItemsContent moreButtonContent = new TextOrItemsContent(totalWidth, 0, onItemClick, carouselMoreButtonComponentViewModel);
            app.compose.jvm.ComposerCalls.lazyListItem(listScope, null,
                    new androidx.compose.runtime.internal.ComposableLambdaImpl(1329433909, true, moreButtonContent), 3);
        }
        return kotlin.Unit.INSTANCE;
    }

    public final List items;
    public final V2HomeModuleUiData moduleData;
    public final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement;
    public final ArrayList itemWidths;
}
