/*
 * Value pair of two filter counts, compared field by field.
 */
package app.im.model;

import app.ui3.UiHelpers;

/**
 * Data class to hold filter counts
 */
public final class FilterCounts {
    public final int all;
    public final int direct;

    public FilterCounts(int i, int i2) {
        this.all = i;
        this.direct = i2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FilterCounts) {
                FilterCounts filterCounts = (FilterCounts) obj;
                if (this.all == filterCounts.all && this.direct == filterCounts.direct) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: all = 2, direct = 5 gives 2·961 + 5 = 1927.
        return (this.all * 961) + this.direct;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("FilterCounts(all=");
        sb.append(this.all);
        // The text always shows rule=0, a value that no field holds.
        sb.append(", rule=0, direct=");
        return UiHelpers.appendIntAndString(this.direct, ")", sb);
    }
}
