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
}
