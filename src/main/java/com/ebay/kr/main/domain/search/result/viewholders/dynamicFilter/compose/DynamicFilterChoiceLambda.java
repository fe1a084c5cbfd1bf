/*
 * Restart callback for one of three chip pieces, chosen by kind: 0 reruns ChipLeadingIcon, 1
 * reruns ChoiceChipBody, and any other value reruns ChipTextContent. Every branch passes the same
 * item and selection, with the captured flags plus the force bit.
 */
package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.compose;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterGroupChoiceHolderItem;

import kotlin.Unit;

public final class DynamicFilterChoiceLambda implements Function2 {
    public final int kind;
    public final DynamicFilterGroupChoiceHolderItem $item;
    public final boolean $selected;
    public final int $$changed;

    /**
     * The kind comes last here but chooses the composable, and an unknown kind falls through to
     * the text content.
     */
    public DynamicFilterChoiceLambda(DynamicFilterGroupChoiceHolderItem item, boolean z, int changed, int kind) {
        this.kind = kind;
        this.$item = item;
        this.$selected = z;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int updatedChanged;
        int kind2 = kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind2) {
            case 0:
                updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                DynamicFilterChoiceKt.ChipLeadingIcon($item, $selected, composer, updatedChanged);
                break;
            case 1:
                updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                DynamicFilterChoiceKt.ChoiceChipBody($item, $selected, composer, updatedChanged);
                break;
            default:
                updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                DynamicFilterChoiceKt.ChipTextContent($item, $selected, composer, updatedChanged);
                break;
        }

        return Unit.INSTANCE;
    }
}
