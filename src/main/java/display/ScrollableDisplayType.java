/*
 * A standard kind (column count 3, t() of 6) that answers true from A() and y().
 */
package display;

public final class ScrollableDisplayType extends StandardDisplayType {
    @Override
    public final boolean A() {
        return true;
    }

    @Override
    public final boolean y() {
        return true;
    }
}
