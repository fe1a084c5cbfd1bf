/*
 * Singleton two-wide carousel layout. SectionLayout gives it 136-wide items, small spacing, edge
 * padding and a caller-chosen column count.
 */
package app.home;

public final class CarouselX2Layout extends SectionLayout {
    public static final CarouselX2Layout INSTANCE = new CarouselX2Layout(new CarouselLayoutInfo());

    public CarouselX2Layout(LayoutInfo layoutInfo) {
        super(layoutInfo);
    }

    public boolean equals(Object obj) {
        // Equality ignores layoutInfo, so every instance is equal and shares the constant hash
        // code.
        if (this != obj) {
            return obj instanceof CarouselX2Layout;
        }
        return true;
    }

    public int hashCode() {
        return 1995899064;
    }

    public String toString() {
        return "CarouselX2";
    }
}
