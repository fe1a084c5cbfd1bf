/*
 * Singleton three-column gallery layout. ContentModuleData.getUiData gives it the GridTab kind by
 * identity check.
 */
package app.home;

public final class GalleryX3Layout extends SectionLayout {
    public static final GalleryX3Layout INSTANCE = new GalleryX3Layout(new ColumnsLayoutInfo(3));

    public GalleryX3Layout(LayoutInfo layoutInfo) {
        super(layoutInfo);
    }

    public boolean equals(Object obj) {
        // Equality ignores layoutInfo, so every instance is equal and shares the constant hash
        // code.
        if (this != obj) {
            return obj instanceof GalleryX3Layout;
        }
        return true;
    }

    public int hashCode() {
        return -953155217;
    }

    public String toString() {
        return "GalleryX3";
    }
}
