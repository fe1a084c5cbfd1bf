/*
 * Singleton one-column gallery layout. ContentModuleData.getUiData gives it the GridTab kind by
 * identity check.
 */
package app.home;

public final class GalleryX1Layout extends SectionLayout {
    public static final GalleryX1Layout INSTANCE = new GalleryX1Layout(new ColumnsLayoutInfo(1));

    public GalleryX1Layout(LayoutInfo layoutInfo) {
        super(layoutInfo);
    }

    public boolean equals(Object obj) {
        // Equality ignores layoutInfo, so every instance is equal and shares the constant hash
        // code.
        if (this != obj) {
            return obj instanceof GalleryX1Layout;
        }
        return true;
    }

    public int hashCode() {
        return -953155219;
    }

    public String toString() {
        return "GalleryX1";
    }
}
