package com.ebay.kr.main.domain.home.content.section.composable.v2module;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListItemInfo;

/**
 * What the module's list visibility check reads (V2ModuleItemLambda): whether the item at the index
 * is laid out on screen now, among the list's visible items.
 */
final class V2HomeModuleKt$V2HomeModule$1$2$1$3$1 {
    private V2HomeModuleKt$V2HomeModule$1$2$1$3$1() {
    }

    static Boolean isIndexVisible(LazyListState state, int index) {
        for (LazyListItemInfo item : state.getLayoutInfo().getVisibleItemsInfo()) {
            if (item.getIndex() == index) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
