/*
 * Singleton three-wide carousel layout. SectionLayout gives it 104-wide items, small spacing, edge
 * padding and a caller-chosen column count.
 */
package app.home;

public final class CarouselX3Layout extends SectionLayout {
    public static final CarouselX3Layout INSTANCE = new CarouselX3Layout(new CarouselLayoutInfo());

    public CarouselX3Layout(LayoutInfo layoutInfo) {
        super(layoutInfo);
    }

    public boolean equals(Object obj) {
        // Equality ignores layoutInfo, so every instance is equal and shares the constant hash
        // code.
        if (this != obj) {
            return obj instanceof CarouselX3Layout;
        }
        return true;
    }

    public int hashCode() {
        return 1995899065;
    }

    public String toString() {
        return "CarouselX3";
    }
}
