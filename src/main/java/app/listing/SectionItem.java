/*
 * Holds a TrackedLinkData and a key string as a hidden, non-selectable filter-list row of view
 * type 2.
 */
package app.listing;

import filter.FilterItem;

public final class SectionItem implements FilterItem {
    public final String key;
    public final TrackedLinkData section;

    public SectionItem(TrackedLinkData trackedLinkData, String str) {
        this.section = trackedLinkData;
        this.key = str;
    }

    @Override
    public final int getViewType() {
        return 2;
    }

    /**
     * Contents never match while items always do (see isItemsSame below), so any other object
     * counts as this same row with changed contents.
     */
    @Override
    public final boolean isContentsSame(Object obj) {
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
        return true;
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
