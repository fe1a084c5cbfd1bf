/*
 * Holds one LorriZa group item as a list entry that always reports itself sticky; equality,
 * hashing and toString all derive from that item alone.
 */
package app.lorriza.content;

import com.ebay.kr.lorriza.corner.data.LorriZaDiffableItem;
import com.ebay.kr.lorriza.corner.data.LorriZaGroupItem;

public final class WeeklyItem extends LorriZaDiffableItem {
    public final LorriZaGroupItem data;

    public WeeklyItem(LorriZaGroupItem lorriZaGroupItem) {
        this.data = lorriZaGroupItem;
    }

    @Override // com.ebay.kr.lorriza.corner.data.LorriZaDiffableItem
    public final boolean isSticky() {
        return true;
    }

    @Override // com.ebay.kr.lorriza.corner.data.LorriZaDiffableItem
    public final LorriZaGroupItem getGroupItem() {
        return this.data;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeeklyItem)) {
            return false;
        }
        WeeklyItem weeklyItem = (WeeklyItem) obj;
        // Only another WeeklyItem can match, so a BenefitItem or CategoryItem around the same data
        // stays unequal.
        return this.data.equals(weeklyItem.data);
    }

    public final int hashCode() {
        // The 1231 term is Boolean.hashCode(true) for the fixed needDivider flag, so the hash
        // varies with data's hash alone.
        return ((this.data.hashCode() * 31) + 1231);
    }

    public final String toString() {
        return "WeeklyItem(data=" + this.data + ", needDivider=true)";
    }
}
