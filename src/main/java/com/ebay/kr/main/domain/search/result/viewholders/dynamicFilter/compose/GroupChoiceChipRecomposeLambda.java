/*
 * Replays DynamicFilterGroupChoiceChip when Compose restarts its scope. All six chip arguments and
 * the incoming changed flags are captured once and passed back unchanged, in the chip's own
 * parameter order, with the composer of the restart.
 */
package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.compose;

import androidx.compose.runtime.Composer;
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterGroupChoiceHolderItem;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of DynamicFilterChoiceKt.DynamicFilterGroupChoiceChip: recomposition calls it again with the same
 * arguments.
 */
public final class GroupChoiceChipRecomposeLambda implements Function2 {
    public final DynamicFilterGroupChoiceHolderItem item;
    public final boolean animated;
    /**
     * Both booleans share a type, so swapping animated and focusSelected in the constructor or in
     * the call would still compile; keep their order matched to the chip's parameters.
     */
    public final boolean focusSelected;
    public final String focusKey;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public GroupChoiceChipRecomposeLambda(DynamicFilterGroupChoiceHolderItem item, boolean animated, boolean focusSelected, String focusKey, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, int changed) {
        this.item = item;
        this.animated = animated;
        this.focusSelected = focusSelected;
        this.focusKey = focusKey;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // changed | 1 sets the forced bit, so the chip runs instead of skipping; the force
        // argument is not read.
        DynamicFilterChoiceKt.DynamicFilterGroupChoiceChip(item, animated, focusSelected, focusKey, onClick, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
