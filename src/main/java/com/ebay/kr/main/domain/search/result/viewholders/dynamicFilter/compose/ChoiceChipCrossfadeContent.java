package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.compose;

import androidx.compose.runtime.Composer;

import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterGroupChoiceHolderItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The content of the animated choice chip's crossfade in DynamicFilterChoiceKt: for each selection
 * state the crossfade shows (its target state), the chip's content drawn as that state, as the
 * chip without animation draws it for the item's current selection.
 */
public final class ChoiceChipCrossfadeContent implements Function3 {
    public final DynamicFilterGroupChoiceHolderItem item;

    public ChoiceChipCrossfadeContent(DynamicFilterGroupChoiceHolderItem item) {
        this.item = item;
    }

    @Override
    public Object invoke(Object targetState, Object composer, Object changed) {
        // The selection group of the changed flags comes from the crossfade's state argument
        // (bits 1-3), moved to ChoiceChipContent's second parameter (bits 4-6); the item group
        // stays unknown, so the chip is never skipped on a stale item.
        int flags = (((Integer) changed).intValue() << 3) & 0x70;
        DynamicFilterChoiceKt.ChoiceChipContent(item, ((Boolean) targetState).booleanValue(), (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
