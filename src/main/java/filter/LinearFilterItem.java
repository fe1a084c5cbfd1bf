/*
 * Section row that couples linear filter data with whether it is shown open. getController hands
 * the data to section logic and isExpanded reports the flag, while the row itself reports that it
 * is not expandable.
 */
package filter;


public final class LinearFilterItem extends FilterSectionRow implements FilterItem {

    public final LinearFilterViewModelData data;
    public final boolean open;

    public LinearFilterItem(LinearFilterViewModelData data, boolean open) {
        this.data = data;
        this.open = open;
    }

    @Override
    public FilterSectionData getController() {
        return data;
    }

    @Override
    public boolean isExpanded() {
        return open;
    }

    @Override
    public boolean isExpandable() {
        return false;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public boolean isHeader() {
        return false;
    }

    @Override
    public boolean isDivider() {
        return false;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public int getViewType() {
        return 2;
    }

    @Override
    public String toString() {
        return "LinearFilterItem(data=" + data + ", isOpen=" + open + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LinearFilterItem)) return false;
        final LinearFilterItem item = (LinearFilterItem) other;
        // Equal only when the data is equal and both items share the same open state. A null data
        // field throws here instead of comparing false.
        return data.equals(item.data) && open == item.open;
    }

    @Override
    public int hashCode() {
        return data.hashCode() * 31
                + (open ? 1231 : 1237);
    }

    /**
     * other must be a LinearFilterItem. A different type throws ClassCastException because, unlike
     * in equals, no instanceof check runs first.
     */
    @Override
    public boolean isContentsSame(Object other) {
        final LinearFilterItem item = (LinearFilterItem) other;
        return data.equals(item.data) && open == item.open;
    }

    @Override
    public boolean isItemsSame(Object other) {
        return equals(other);
    }
}
