/*
 * Represents tree filter data plus an open flag as a filter section row of view type 2. The data
 * doubles as the section controller and the flag as the expanded state.
 */
package filter;


public final class TreeFilterItem extends FilterSectionRow implements FilterItem {

    public final TreeFilterViewModelData data;
    public final boolean open;

    public TreeFilterItem(TreeFilterViewModelData data, boolean open) {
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
        return "TreeFilterItem(data=" + data + ", isOpen=" + open + ')';
    }

    /**
     * Value equality over data and open, matching hashCode. Because isItemsSame delegates here,
     * toggling open yields an item the diff does not match to the old one.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TreeFilterItem)) return false;
        final TreeFilterItem item = (TreeFilterItem) other;
        return data.equals(item.data) && open == item.open;
    }

    @Override
    public int hashCode() {
        return data.hashCode() * 31
                + (open ? 1231 : 1237);
    }

    /**
     * Repeats the equals comparison but casts without checking. other must be a TreeFilterItem,
     * and null data throws NullPointerException.
     */
    @Override
    public boolean isContentsSame(Object other) {
        final TreeFilterItem item = (TreeFilterItem) other;
        return data.equals(item.data) && open == item.open;
    }

    @Override
    public boolean isItemsSame(Object other) {
        return equals(other);
    }
}
