/*
 * Carries one text string as a hidden filter-list row of view type 2. Both comparisons answer true
 * for any object, so it always counts as the same row with the same contents, whatever the text.
 */
package app.listing;

import filter.FilterItem;

public final class TextItem implements FilterItem {
    public final String text;

    public TextItem(String str) {
        this.text = str;
    }

    @Override
    public final int getViewType() {
        return 2;
    }

    @Override
    public final boolean isContentsSame(Object obj) {
        return true;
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
