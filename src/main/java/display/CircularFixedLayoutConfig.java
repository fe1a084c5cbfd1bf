/*
 * Two-column section layout that reports itself as a header and turns down user-supplied fonts.
 */
package display;

public final class CircularFixedLayoutConfig extends SectionLayoutConfig {

    @Override
    public final boolean isHeader() {
        return true;
    }

    @Override
    public final boolean isUserFontSupported() {
        return false;
    }
}
