/*
 * Two-column section layout that enables fallback support and also reports itself as a header.
 */
package display;

public final class SwipeCircularLayoutConfig extends SectionLayoutConfig {

    @Override
    public final boolean supportsFallback() {
        return true;
    }

    @Override
    public final boolean isHeader() {
        return true;
    }
}
