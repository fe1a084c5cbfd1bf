/*
 * Base for section layouts: the column count is fixed at two for every subclass, and the font
 * support level defaults to 4 but subclasses may override it.
 */
package display;

public abstract class SectionLayoutConfig extends DisplayTypeBase {

    @Override
    public final int getColumnCount() {
        return 2;
    }

    @Override
    public int getFontSupportLevel() {
        return 4;
    }
}
