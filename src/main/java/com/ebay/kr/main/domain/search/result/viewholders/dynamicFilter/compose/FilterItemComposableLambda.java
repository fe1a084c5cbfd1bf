/*
 * Stores the arguments of one DetailRow call so the row can be recomposed on its own. invoke
 * repeats the call with the stored values and the stored change flags.
 */
package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.compose;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.listing.DynamicFilterSection;

public final class FilterItemComposableLambda implements Function2 {
    public final DynamicFilterSection item;
    public final long selectedColor;
    public final boolean isSelected;
    public final boolean isExpanded;
    public final boolean isLast;
    public final String label;
    public final Function1 onClick;
    public final Function1 onSelect;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final int changedFlags;

    public FilterItemComposableLambda(DynamicFilterSection item, long selectedColor, boolean isSelected, boolean isExpanded, boolean isLast,
            String label, Function1 onClick, Function1 onSelect, androidx.compose.ui.Modifier.Companion modifier, int changedFlags) {
        this.item = item;
        this.selectedColor = selectedColor;
        this.isSelected = isSelected;
        this.isExpanded = isExpanded;
        this.isLast = isLast;
        this.label = label;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).getClass();
        // Setting bit 0 forces DetailRow to run its body instead of skipping. updateChangedFlags
        // adjusts the stored per-parameter bits for the restart.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        Function1 onSelect = this.onSelect;
        androidx.compose.ui.Modifier.Companion modifier = this.modifier;
        // Arguments go out in the order they were stored, with onClick before onSelect.
        DynamicFilterChoiceKt.DetailRow(item, selectedColor, this.isSelected, isExpanded, isLast, label, onClick, onSelect, modifier,
                composer2, updatedFlags);
        return Unit.INSTANCE;
    }
}
