/*
 * Presents a LorriZa group item as a sticky list entry; two entries are equal exactly when their
 * wrapped data are equal.
 */
package app.lorriza.content;

import com.ebay.kr.lorriza.corner.data.LorriZaDiffableItem;
import com.ebay.kr.lorriza.corner.data.LorriZaGroupItem;

public final class CategoryItem extends LorriZaDiffableItem {
    /**
     * Must be non-null, because equals and hashCode call its methods directly.
     */
    public final LorriZaGroupItem data;

    public CategoryItem(LorriZaGroupItem lorriZaGroupItem) {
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
        if (!(obj instanceof CategoryItem)) {
            return false;
        }
        CategoryItem categoryItem = (CategoryItem) obj;
        return this.data.equals(categoryItem.data);
    }

    public final int hashCode() {
        // 1231 equals Boolean.hashCode(true) and stands for the constant needDivider=true that
        // toString prints. For example, a data hash of 1 gives 31+1231 = 1262.
        return ((this.data.hashCode() * 31) + 1231);
    }

    public final String toString() {
        return "CategoryItem(data=" + this.data + ", needDivider=true)";
    }
}
