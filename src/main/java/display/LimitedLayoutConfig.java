/*
 * Two-column section layout that raises the font support level from the section default of 4 to
 * 20.
 */
package display;

public final class LimitedLayoutConfig extends SectionLayoutConfig {

    @Override
    public final int getFontSupportLevel() {
        return 20;
    }
}
