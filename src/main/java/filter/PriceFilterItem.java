/*
 * Presents price filter data as a section row of view type 2. The open flag serves as its expanded
 * state, and the same data is returned as its section controller.
 */
package filter;


public final class PriceFilterItem extends FilterSectionRow implements FilterItem {

    public final PriceFilterData data;
    public final boolean open;

    public PriceFilterItem(PriceFilterData data, boolean open) {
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
        return "PriceFilterItem(data=" + data + ", isOpen=" + open + ')';
    }

    /**
     * Compares data and open together. Because isItemsSame calls this, opening or closing the same
     * price data is seen by the diff as a new item, not a changed one.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PriceFilterItem)) return false;
        final PriceFilterItem item = (PriceFilterItem) other;
        return data.equals(item.data) && open == item.open;
    }

    @Override
    public int hashCode() {
        // Consistent with equals. For example, a data hash of 4 gives 4 * 31 + 1237 = 1361 when
        // closed. Large data hashes wrap silently on int overflow.
        return data.hashCode() * 31
                + (open ? 1231 : 1237);
    }

    @Override
    public boolean isContentsSame(Object other) {
        final PriceFilterItem item = (PriceFilterItem) other;
        return data.equals(item.data) && open == item.open;
    }

    @Override
    public boolean isItemsSame(Object other) {
        return equals(other);
    }
}
