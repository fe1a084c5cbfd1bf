package display;

/**
 * The column count is final at 3 for all subclasses, while t defaults to 6.
 */
public abstract class StandardDisplayType extends DisplayTypeBase {
    @Override
    public final int getColumnCount() {
        return 3;
    }

    @Override
    public int t() {
        return 6;
    }

    /** The column span slot under the base's name: the same value as t(). */
    @Override
    public int getFontSupportLevel() {
        return t();
    }
}
