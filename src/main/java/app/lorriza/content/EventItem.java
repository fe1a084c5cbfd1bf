/*
 * Wraps an event group as a sticky list entry that also carries mutable paging state: the page
 * shown and the menu entry chosen. Both start at zero and change only through the setters. equals
 * and hashCode include them along with the data, so an item stops equalling its former self once
 * either changes.
 */
package app.lorriza.content;

import app.ui3.UiHelpers;

import com.ebay.kr.lorriza.corner.data.LorriZaDiffableItem;
import com.ebay.kr.lorriza.corner.data.LorriZaGroupItem;
import com.ebay.kr.mage.arch.list.ListItem;

public final class EventItem extends LorriZaDiffableItem implements ListItem {
    public final LorriZaGroupItem data;
    public int pageNo;
    /**
     * Read through both getSelectedIndex and getSelectedPosition, which return the same value.
     */
    public int selectedMenuPosition;

    public EventItem(LorriZaGroupItem lorriZaGroupItem) {
        this.data = lorriZaGroupItem;
        // Both counters start at zero; the setters accept any int without range checks.
        this.selectedMenuPosition = 0;
        this.pageNo = 0;
    }

    @Override // com.ebay.kr.lorriza.corner.data.LorriZaDiffableItem
    public final boolean isSticky() {
        return true;
    }

    @Override // com.ebay.kr.lorriza.corner.data.LorriZaDiffableItem
    public final LorriZaGroupItem getGroupItem() {
        return this.data;
    }

    /** The event holder's names for the shown page (pageNo) and the chosen menu entry. */
    public final int getCurrentPage() {
        return this.pageNo;
    }

    public final void setCurrentPage(int page) {
        this.pageNo = page;
    }

    public final int getSelectedIndex() {
        return this.selectedMenuPosition;
    }

    public final void setSelectedIndex(int index) {
        this.selectedMenuPosition = index;
    }

    /** The chosen menu entry, under the name the paged header reads. */
    public final int getSelectedPosition() {
        return this.selectedMenuPosition;
    }

    /** The event group this section shows (its banners are the event menu). */
    public final LorriZaGroupItem getModel() {
        return this.data;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventItem)) {
            return false;
        }
        EventItem eventItem = (EventItem) obj;
        // data is compared first and must be non-null. The two counters make items with the same
        // group but a different page or menu choice unequal.
        return this.data.equals(eventItem.data) && this.selectedMenuPosition == eventItem.selectedMenuPosition && this.pageNo == eventItem.pageNo;
    }

    public final int hashCode() {
        // For example, a data hash h, menu 1 and page 2 give ((h*31+1231)*31+1)*31+2, where 1231
        // is Boolean.hashCode(true) for the constant needDivider.
        return (((((this.data.hashCode() * 31) + 1231) * 31) + this.selectedMenuPosition) * 31) + this.pageNo;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EventItem(data=");
        sb.append(this.data);
        sb.append(", needDivider=true, selectedMenuPosition=");
        sb.append(this.selectedMenuPosition);
        sb.append(", pageNo=");
        return UiHelpers.appendIntAndChar(sb, this.pageNo, ')');
    }
}
