/*
 * Singleton single-column list layout that also exposes a fixed list item height. Outside the
 * carousels, SectionLayout treats it with its defaults.
 */
package app.home;

public final class ListV2Layout extends SectionLayout {
    public static final ListV2Layout INSTANCE = new ListV2Layout(new ColumnsLayoutInfo(1));
    public static final float listItemHeight;

    public ListV2Layout(LayoutInfo layoutInfo) {
        super(layoutInfo);
    }

    public boolean equals(Object obj) {
        // Equality ignores layoutInfo, so every instance is equal and shares the constant hash
        // code.
        if (this != obj) {
            return obj instanceof ListV2Layout;
        }
        return true;
    }

    public int hashCode() {
        return 115107640;
    }

    public String toString() {
        return "ListV2";
    }

    static {
        // The height is set once at class load and stays 108.
        listItemHeight = 108;
    }
}
