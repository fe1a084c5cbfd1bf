/*
 * Wraps a NoResultViewModelData as a filter-list row of view type 2 whose visibility is set once
 * at construction by the hidden flag. It is never a divider, header, expandable or selectable. It
 * matches another row, for both item and content checks, only when they are the same object.
 */
package app.listing;

import com.ebay.kr.mage.arch.list.ListItem;
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.ChoiceChipLambda;

import filter.FilterItem;

/** The result list's no-result row (KeywordSummaryHolder): the result's NoResult model; a row of the list the result builds (ListItem). */
public final class ToggleItem implements ChoiceChipLambda, FilterItem, ListItem<Object> {
    public final NoResultViewModelData item;
    public final boolean hidden;

    public ToggleItem(NoResultViewModelData noResultViewModelData, boolean hidden) {
        this.item = noResultViewModelData;
        this.hidden = hidden;
    }

    @Override
    public final int getViewType() {
        return 2;
    }

    @Override
    public final boolean isContentsSame(Object obj) {
        return equals(obj);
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
        return equals(obj);
    }

    @Override
    public final boolean isSelectable() {
        return false;
    }

    @Override
    public final boolean isVisible() {
        // Visible exactly when not hidden: new ToggleItem(data, true) reports false.
        return !this.hidden;
    }
}
