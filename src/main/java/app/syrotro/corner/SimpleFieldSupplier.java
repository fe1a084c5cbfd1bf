/*
 * Returns the overlay view for index 0 and the divider view for every other index, reading the
 * presenter's binding each time it runs.
 */
package app.syrotro.corner;

import kotlin.jvm.functions.Function0;

// Lazy view lookups for CornerTabsPresenter, selected by index.
public final class SimpleFieldSupplier implements Function0 {
    public final int index;

    public final CornerTabsPresenter owner;
    public SimpleFieldSupplier(CornerTabsPresenter owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            // Listing default first does not change matching, so index 0 still reaches the overlay
            // case.
            default: return this.owner.binding.dividerView;
            case 0: return this.owner.binding.overlayView;
        }
    }
}
