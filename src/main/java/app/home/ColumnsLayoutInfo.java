/*
 * Layout info holding a fixed column count. The gallery and list singletons each build one with 1,
 * 2 or 3 columns.
 */
package app.home;

public final class ColumnsLayoutInfo implements LayoutInfo {
    public final int columns;

    public ColumnsLayoutInfo(int i) {
        this.columns = i;
    }

    public boolean equals(Object obj) {
        // Two infos are equal exactly when their columns match, which agrees with the hash being
        // the column count.
        if (this != obj) {
            return (obj instanceof ColumnsLayoutInfo) && this.columns == ((ColumnsLayoutInfo) obj).columns;
        }
        return true;
    }

    public int hashCode() {
        return this.columns;
    }

    public String toString() {
        return "ColumnsInfo(columns=" + this.columns + ')';
    }
}
