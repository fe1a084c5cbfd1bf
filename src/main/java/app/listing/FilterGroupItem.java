/*
 * Represents a DynamicFilterMData's tab bar as one visible filter-list row of view type 2. Every
 * other object counts as the same item, so only the contents check tells two bars apart. It does
 * so by comparing the two owners' tab lists position by position.
 */
package app.listing;

import kotlin.collections.CollectionsKt;

import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.ChoiceChipLambda;

import filter.FilterItem;

public final class FilterGroupItem implements FilterItem, ChoiceChipLambda {
    public final DynamicFilterMData owner;

    public FilterGroupItem(DynamicFilterMData dynamicFilterMData) {
        this.owner = dynamicFilterMData;
    }

    @Override
    public final int getViewType() {
        return 2;
    }

    @Override
    public final boolean isContentsSame(Object obj) {
        FilterGroupItem other = (FilterGroupItem) obj;
        // Different tab counts differ at once, before any tab is read; for example, three tabs
        // against two returns false.
        if (this.owner.getTabs().size() != other.owner.getTabs().size()) {
            return false;
        }
        Iterable<DynamicFilterTab> tabs = this.owner.getTabs();
        int index = 0;
        for (DynamicFilterTab dynamicFilterTab : tabs) {
            int next = index + 1;
            if (index >= 0) {
                DynamicFilterTab otherTab = other.owner.getTabs().get(index);
                // Tabs match only when name text and selected flag both agree; for example, [A
                // selected, B] against [A, B selected] fails at index 0.
                if (!dynamicFilterTab.getNameText().equals(otherTab.getNameText()) || dynamicFilterTab.isSelected() != otherTab.isSelected()) {
                    return false;
                }
                index = next;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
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
        return true;
    }
}
