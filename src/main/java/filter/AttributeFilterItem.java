/*
 * Pairs attribute filter data with an open flag as a section row of view type 2. The data serves
 * as its section controller and the flag as its expanded state.
 */
package filter;


public final class AttributeFilterItem extends FilterSectionRow implements FilterItem {

    public final AttributeFilterData data;
    public final boolean open;

    public AttributeFilterItem(AttributeFilterData data, boolean open) {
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
        return "AttributeFilterItem(data=" + data + ", isOpen=" + open + ')';
    }

    /**
     * Both fields take part, so the same data shown open and shown closed gives two unequal items.
     * isItemsSame inherits this, so flipping open makes the diff see a different item.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AttributeFilterItem)) return false;
        final AttributeFilterItem item = (AttributeFilterItem) other;
        return data.equals(item.data) && open == item.open;
    }

    /**
     * Mirrors equals by using the data's hash times 31 plus Boolean's own constants. For example,
     * a data hash of 10 gives 310 + 1231 = 1541 when open and 1547 when closed.
     */
    @Override
    public int hashCode() {
        return data.hashCode() * 31
                + (open ? 1231 : 1237);
    }

    @Override
    public boolean isContentsSame(Object other) {
        final AttributeFilterItem item = (AttributeFilterItem) other;
        return data.equals(item.data) && open == item.open;
    }

    @Override
    public boolean isItemsSame(Object other) {
        return equals(other);
    }
}
