/*
 * A diffable list item that stands for one section, identified by its sequence number. Equality
 * and hashing use only that number.
 */
package app.home.model2;

import app.diff2.DiffableItem;
import app.ui3.UiHelpers;

public final class SectionRefreshListItem implements DiffableItem {
    public final int sectionSeq;

    public SectionRefreshListItem(int sectionSeq) {
        this.sectionSeq = sectionSeq;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SectionRefreshListItem) && this.sectionSeq == ((SectionRefreshListItem) obj).sectionSeq;
    }

    /**
     * The sequence number itself is the hash, so sequence 12 hashes to 12.
     */
    @Override
    public final int hashCode() {
        return this.sectionSeq;
    }

    /**
     * Always returns false, so this item reports differing contents even when compared with an
     * equal item.
     */
    @Override // app.diff2.DiffableItem
    public final boolean isContentsSame(Object obj) {
        return false;
    }

    /**
     * Casts without a check, so obj must be a SectionRefreshListItem or a ClassCastException
     * follows. For example, sequence 4 compared with sequence 4 is the same item.
     */
    @Override // app.diff2.DiffableItem
    public final boolean isItemsSame(Object obj) {
        return this.sectionSeq == ((SectionRefreshListItem) obj).sectionSeq;
    }

    @Override
    public final String toString() {
        return UiHelpers.appendIntAndChar(new StringBuilder("SectionRefreshListItem(sectionSeq="), this.sectionSeq, ')');
    }
}
