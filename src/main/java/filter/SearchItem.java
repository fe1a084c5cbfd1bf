/*
 * Holds sort data and a label as a fixed, non-interactive row of view type 2.
 */
package filter;

import app.listing.SortData;

public final class SearchItem implements FilterItem {

    public final SortData data;
    public final String label;

    public SearchItem(SortData data, String label) {
        this.data = data;
        this.label = label;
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
     * Compares data only, so a changed label alone is not reported as a content change. other must
     * be a SearchItem, or the cast throws ClassCastException.
     */
    @Override
    public final boolean isContentsSame(Object other) {
        final SearchItem item = (SearchItem) other;
        return data.equals(item.data);
    }

    /**
     * The class overrides no equals, so Object identity applies and only the very same instance
     * counts as the same item.
     */
    @Override
    public final boolean isItemsSame(Object other) {
        return equals(other);
    }
}
