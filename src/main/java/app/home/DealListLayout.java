/*
 * Singleton single-column deal list layout. It has no special branches in SectionLayout, so
 * getUiData gives it the ListTab kind.
 */
package app.home;

public final class DealListLayout extends SectionLayout {
    public static final DealListLayout INSTANCE = new DealListLayout(new ColumnsLayoutInfo(1));

    public DealListLayout(LayoutInfo layoutInfo) {
        super(layoutInfo);
    }

    public boolean equals(Object obj) {
        // Equality ignores layoutInfo, so every instance is equal and shares the constant hash
        // code.
        if (this != obj) {
            return obj instanceof DealListLayout;
        }
        return true;
    }

    public int hashCode() {
        return -1886290136;
    }

    public String toString() {
        return "DealList";
    }
}
