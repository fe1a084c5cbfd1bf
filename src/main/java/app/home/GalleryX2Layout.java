/*
 * Singleton two-column gallery layout. ContentModuleData.getUiData gives it the GridTab kind by
 * identity check.
 */
package app.home;

public final class GalleryX2Layout extends SectionLayout {
    public static final GalleryX2Layout INSTANCE = new GalleryX2Layout(new ColumnsLayoutInfo(2));

    public GalleryX2Layout(LayoutInfo layoutInfo) {
        super(layoutInfo);
    }

    public boolean equals(Object obj) {
        // Equality ignores layoutInfo, so every instance is equal and shares the constant hash
        // code.
        if (this != obj) {
            return obj instanceof GalleryX2Layout;
        }
        return true;
    }

    public int hashCode() {
        return -953155218;
    }

    public String toString() {
        return "GalleryX2";
    }
}
