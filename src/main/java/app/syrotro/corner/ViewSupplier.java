/*
 * TabSelectorViewHolder creates one instance for each index 0 to 3 and wraps each in Lazy. Index 0
 * gives the broadcast radio and 1 the management radio, 2 gives the broadcast indicator, and 3 or
 * any other index gives the management indicator.
 */
package app.syrotro.corner;

import kotlin.jvm.functions.Function0;

// Lazy view lookups for TabSelectorViewHolder, selected by index.
public final class ViewSupplier implements Function0 {
    public final int index;
    public final TabSelectorViewHolder owner;

    public ViewSupplier(TabSelectorViewHolder owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: return owner.binding.radioBroadcast;
            case 1: return owner.binding.radioManagement;
            case 2: return owner.binding.indicatorBroadcast;
            default: return owner.binding.indicatorManagement;
        }
    }
}
