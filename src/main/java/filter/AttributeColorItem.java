/*
 * Wraps one exposure-list value as a fixed, non-interactive filter row of view type 2. Its
 * identity and equality both come only from that wrapped value.
 */
package filter;

import com.ebay.kr.mage.core.tracker.atrack.ArrayListForExposureListItem;

public final class AttributeColorItem implements FilterItem {

    public final ArrayListForExposureListItem data;

    public AttributeColorItem(ArrayListForExposureListItem data) {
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
     * Equality and hashCode both use data alone, so two rows wrapping equal values are
     * interchangeable in sets, maps and diffs. data must be non-null, or these throw
     * NullPointerException.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AttributeColorItem)) return false;
        final AttributeColorItem item = (AttributeColorItem) other;
        return data.equals(item.data);
    }

    @Override
    public final int hashCode() {
        return data.hashCode();
    }

    /**
     * Expects other to be an AttributeColorItem. Any other type throws ClassCastException, because
     * unlike equals this cast runs without an instanceof check.
     */
    @Override
    public final boolean isContentsSame(Object other) {
        final AttributeColorItem item = (AttributeColorItem) other;
        return data.equals(item.data);
    }

    @Override
    public final boolean isItemsSame(Object other) {
        return equals(other);
    }

    @Override
    public final String toString() {
        return "AttributeFilterColorListItem(data=" + data + ")";
    }
}
