package com.ebay.kr.main.domain.home.content.section.composable.v2module;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;

/**
 * What the module's grid visibility check reads (V2ModuleItemLambda): whether the item at the index
 * is laid out on screen now, among the grid's visible items.
 */
final class V2HomeModuleKt$V2HomeModule$1$2$1$6$1 {
    private V2HomeModuleKt$V2HomeModule$1$2$1$6$1() {
    }

    static Boolean isGridIndexVisible(LazyGridState state, int index) {
        for (LazyGridItemInfo item : state.getLayoutInfo().getVisibleItemsInfo()) {
            if (item.getIndex() == index) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
