/*
 * Wraps a LorriZa group item as a sticky diffable list entry whose identity rests only on the
 * wrapped data: equals compares data, and hashCode is data's hash times 31 plus 1231.
 */
package app.lorriza.content;

import com.ebay.kr.lorriza.corner.data.LorriZaDiffableItem;
import com.ebay.kr.lorriza.corner.data.LorriZaGroupItem;

public final class BenefitItem extends LorriZaDiffableItem {
    public final LorriZaGroupItem data;

    public BenefitItem(LorriZaGroupItem lorriZaGroupItem) {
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
        if (!(obj instanceof BenefitItem)) {
            return false;
        }
        BenefitItem benefitItem = (BenefitItem) obj;
        return this.data.equals(benefitItem.data);
    }

    public final int hashCode() {
        // 1231 is Boolean.hashCode(true), the fixed needDivider value that toString reports,
        // though no such field exists. A null data makes equals and hashCode throw.
        return ((this.data.hashCode() * 31) + 1231);
    }

    public final String toString() {
        return "BenefitItem(data=" + this.data + ", needDivider=true)";
    }
}
