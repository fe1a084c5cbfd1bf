/*
 * Holds a CatalogError and a key string as a hidden filter-list row of view type 2 that is never a
 * divider, header, expandable or selectable.
 */
package app.listing;

import filter.FilterItem;

public final class PlaceholderItem implements FilterItem {
    public final String key;
    public final CatalogError section;

    public PlaceholderItem(CatalogError catalogError, String str) {
        this.section = catalogError;
        this.key = str;
    }

    /** The placeholder's own data (its key and section), as ClickRouter kind 2 reads it. */
    public final PlaceholderItem getData() {
        return this;
    }

    @Override
    public final int getViewType() {
        return 2;
    }

    @Override
    public final boolean isContentsSame(Object obj) {
        // Both comparisons always answer false, so this row never matches any object, itself
        // included, either as the same item or as having the same contents.
        return false;
    }

    @Override
    public final boolean isDivider() {
        return false;
    }

    @Override
    public final boolean isExpandable() {
        return false;
    }

    @Override
    public final boolean isHeader() {
        return false;
    }

    @Override
    public final boolean isItemsSame(Object obj) {
        return false;
    }

    @Override
    public final boolean isSelectable() {
        return false;
    }

    @Override
    public final boolean isVisible() {
        return false;
    }
}
