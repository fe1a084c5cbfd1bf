/*
 * Supplies accessibility semantics for a chip in one of three ways, chosen by $ui_type. Types 0
 * and 2 fill a semantics receiver with a role and the selected flag. Type 1 turns a Modifier into
 * a selectable group whose semantics come from a new TabSelectAction of type 2. TabComponents uses
 * type 0.
 */
package com.ebay.kr.ralmelix.feature.common.tab;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.selection.SelectableGroupKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import app.compose.jvm.SemanticsJvm;

public final class TabSelectAction implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int $ui_type;
    public final boolean selected;

    /**
     * The selected flag comes first and the type second.
     */
    public TabSelectAction(boolean z, int i9) {
        this.$ui_type = i9;
        this.selected = z;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.$ui_type) {
            case 0:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) o;
                // Cases 0 and 2 differ only in the role passed to setRole (4, Tab, versus 3, RadioButton). Both record
                // the same selected flag.
                SemanticsJvm.setRole(semantics, 4);
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setSelected(semantics, this.selected);
                return Unit.INSTANCE;
            case 1:
                // Type 1 returns a Modifier instead of Unit, so its caller must pass in a Modifier
                // and use the result; false keeps child semantics unmerged.
                return androidx.compose.ui.semantics.SemanticsModifierKt.semantics(SelectableGroupKt.selectableGroup((Modifier) o), false, new TabSelectAction(this.selected, 2));
            // Every type other than 0 and 1 lands here.
            default:
                SemanticsPropertyReceiver semantics2 = (SemanticsPropertyReceiver) o;
                SemanticsJvm.setRole(semantics2, 3);
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setSelected(semantics2, this.selected);
                return Unit.INSTANCE;
        }
    }
}
