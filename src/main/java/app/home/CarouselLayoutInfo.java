/*
 * Layout info for carousels, holding a row count that SectionLayout.resolveColumns reads for
 * layouts outside the X2/X3 carousels.
 */
package app.home;

public final class CarouselLayoutInfo implements LayoutInfo {
    public final int rows;

    public CarouselLayoutInfo() {
        // The only constructor fixes rows at 1, so every instance equals every other.
        this.rows = 1;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CarouselLayoutInfo) && this.rows == ((CarouselLayoutInfo) obj).rows;
        }
        return true;
    }

    public int hashCode() {
        // The hash is the row count, which matches equals comparing only rows.
        return this.rows;
    }

    public String toString() {
        return "CarouselInfo(rows=" + this.rows + ')';
    }
}
