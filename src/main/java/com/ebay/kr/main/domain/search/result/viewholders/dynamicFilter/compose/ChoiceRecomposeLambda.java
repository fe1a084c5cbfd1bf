/*
 * Reruns one of DynamicFilterChoiceKt's three chip composables when Compose restarts its scope.
 * The item, selection, incoming changed flags and kind are fixed at construction and replayed with
 * the composer handed in.
 */
package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterGroupChoiceHolderItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of the choice chips in DynamicFilterChoiceKt: recomposition calls the chip again
 * with the same item and selection. Kind 0 is ChoiceChipContent, 1 ColorChoiceChip, 2 TextChoiceChip.
 */
public final class ChoiceRecomposeLambda implements Function2 {
    public final DynamicFilterGroupChoiceHolderItem item;
    public final boolean selected;
    /**
     * The chip's own changed flags from the run that built this block; invoke sends these back
     * rather than fresh ones.
     */
    public final int changed;
    public final int kind;

    public ChoiceRecomposeLambda(DynamicFilterGroupChoiceHolderItem item, boolean selected, int changed, int kind) {
        this.item = item;
        this.selected = selected;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Setting bit 0 marks the call as forced, so the chip body runs instead of being skipped;
        // the force argument itself is not read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                DynamicFilterChoiceKt.ChoiceChipContent(item, selected, (Composer) composer, flags);
                break;
            case 1:
                DynamicFilterChoiceKt.ColorChoiceChip(item, selected, (Composer) composer, flags);
                break;
            // Any kind other than 0 or 1 lands here, so an unexpected kind still draws a text
            // chip.
            default:
                DynamicFilterChoiceKt.TextChoiceChip(item, selected, (Composer) composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
