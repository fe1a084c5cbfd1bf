/*
 * Loading-state row of view type 2 that keeps common header data alongside fixed display flags.
 */
package filter;

import app.listing.CommonHeaderViewModelData;

public final class LoadingItem implements FilterItem {

    public final CommonHeaderViewModelData data;

    public LoadingItem(CommonHeaderViewModelData data) {
        this.data = data;
    }

    @Override
    public final int getViewType() {
        return 2;
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final boolean isHeader() {
        return false;
    }

    @Override
    public final boolean isExpandable() {
        return false;
    }

    @Override
    public final boolean isDivider() {
        return false;
    }

    @Override
    public final boolean isSelectable() {
        return false;
    }

    /**
     * Both diff checks return true for any argument without reading data. A LoadingItem built from
     * different header data therefore still counts as the same, unchanged row.
     */
    @Override
    public final boolean isContentsSame(Object other) {
        return true;
    }

    @Override
    public final boolean isItemsSame(Object other) {
        return true;
    }
}
