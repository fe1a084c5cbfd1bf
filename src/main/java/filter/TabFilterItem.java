/*
 * Two-tab filter header row of view type 2 that keeps the tab links, a title and a tab index. It
 * picks out the left and right links by the indexes that TabType defines. Diffing matches rows by
 * tab index alone and then checks the link list for content changes.
 */
package filter;

import com.ebay.kr.main.domain.search.filter.data.TabCheckBoxTreeFilterHeaderItem;

import java.util.ArrayList;

import app.common.BaseExposableItem;

import app.listing.TrackedLinkData;

public final class TabFilterItem extends BaseExposableItem implements FilterItem {

    public final ArrayList<TrackedLinkData> items;
    public final String title;
    public final int tabIndex;
    /** The filter's key in the filter view model's tab maps (TabSelectorBinding): its title. */
    public final String filterKey;
    /** The selected tab's index, which TabSelectorBinding compares with LEFT and RIGHT: tabIndex. */
    public final int selectedIndex;

    public TabFilterItem(int tabIndex, String title, ArrayList<TrackedLinkData> items) {
        this.items = items;
        this.title = title;
        this.tabIndex = tabIndex;
        this.filterKey = title;
        this.selectedIndex = tabIndex;
    }

    /**
     * getOrNull returns null instead of throwing IndexOutOfBoundsException when the list is too
     * short for LEFT's index or the index is negative. items itself must be non-null.
     */
    public final TrackedLinkData getLeftItem() {
        ArrayList<TrackedLinkData> items = this.items;
        return (TrackedLinkData) kotlin.collections.CollectionsKt.getOrNull(items,
                TabCheckBoxTreeFilterHeaderItem.TabType.LEFT.getIndex());
    }

    public final TrackedLinkData getRightItem() {
        ArrayList<TrackedLinkData> items = this.items;
        return (TrackedLinkData) kotlin.collections.CollectionsKt.getOrNull(items,
                TabCheckBoxTreeFilterHeaderItem.TabType.RIGHT.getIndex());
    }

    @Override
    public final boolean isHeader() {
        return false;
    }

    @Override
    public final boolean isVisible() {
        return true;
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

    @Override
    public final int getViewType() {
        return 2;
    }

    /**
     * other must be a TabFilterItem. The lists compare element by element in order, so for two
     * rows at tab index 1 holding [a, b] and [a, c], isItemsSame is true but this returns false.
     */
    @Override
    public final boolean isContentsSame(Object other) {
        final TabFilterItem item = (TabFilterItem) other;
        return items.equals(item.items) && tabIndex == item.tabIndex;
    }

    @Override
    public final boolean isItemsSame(Object other) {
        final TabFilterItem item = (TabFilterItem) other;
        return tabIndex == item.tabIndex;
    }
}
