/*
 * A standard kind (column count 3, t() of 6) that answers true from A() and z().
 */
package display;

public final class StickyDisplayType extends StandardDisplayType {
    @Override
    public final boolean A() {
        return true;
    }

    @Override
    public final boolean z() {
        return true;
    }
}
