/*
 * Draws one lazy-list entry. Each call looks up the BroadcastCardItem at the given index and
 * renders it with AdapterStateCollector.BroadcastVideoCard, using the width, spacing, label, list
 * state, callbacks and padding shared by all entries. LazyItemsLambda creates it and passes it,
 * wrapped in a ComposableLambdaImpl, as the item content of LazyListScope.items.
 */
package com.ebay.kr.main.domain.home.content.section.composable.v2module;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LazyItemLambda implements Function4 {
    public final ArrayList items;
    public final int baseIndex;
    public final androidx.compose.ui.unit.Dp itemWidth;
    public final Float spacing;
    public final String label;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final Function1 onItemClick;
    public final Function1 onSelect;
    public final androidx.compose.ui.unit.Dp padding;

    public LazyItemLambda(ArrayList items, int baseIndex, androidx.compose.ui.unit.Dp itemWidth, Float spacing, String label,
            androidx.compose.foundation.lazy.LazyListState listState, Function1 onItemClick, Function1 onSelect,
            androidx.compose.ui.unit.Dp padding) {
        this.items = items;
        this.baseIndex = baseIndex;
        this.itemWidth = itemWidth;
        this.spacing = spacing;
        this.label = label;
        this.listState = listState;
        this.onItemClick = onItemClick;
        this.onSelect = onSelect;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) itemScopeArg;
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Bits 6 describe the item scope: if the caller left them clear, the composer's changed
        // check sets 4 for a new scope or 2 for the same one. Bits 48 are filled the same way for
        // the index, with 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (((androidx.compose.runtime.ComposerImpl) composer).changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((androidx.compose.runtime.ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // Example: changed 0 with scope and index both unchanged gives dirty 18, and 18 & 147 =
        // 18, which is not 146, so shouldExecute is told the inputs changed and the card is still
        // drawn.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The index must be within items, or ArrayList.get throws, and the element there must
            // be a BroadcastCardItem, or the cast throws.
            BroadcastCardItem broadcastCardItem = (BroadcastCardItem) this.items.get(index);
            composerImpl.startReplaceGroup(1191381692);
            AdapterStateCollector.BroadcastVideoCard(broadcastCardItem.component, broadcastCardItem.videoData,
                    this.baseIndex, this.itemWidth, this.spacing, this.label, this.listState, this.onItemClick,
                    this.onSelect, this.padding, false, composer, 0, 0, 1024);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
