package com.ebay.kr.main.domain.home.content.section.composable.v2module;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import java.util.List;

/**
 * The value the carousel's exposure effect follows (the snapshot flow of trackVisibleCarouselItems):
 * the items of the list laid out on screen now, first to last.
 */
final class V2HomeModuleKt$TrackVisibleCarouselItems$1$1$1 {
    private V2HomeModuleKt$TrackVisibleCarouselItems$1$1$1() {
    }

    static List<LazyListItemInfo> getVisibleItems(LazyListState listState) {
        return listState.getLayoutInfo().getVisibleItemsInfo();
    }
}
