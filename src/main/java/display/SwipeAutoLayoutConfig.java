/*
 * Two-column section layout that enables both fallback support and device fonts and inherits its
 * other settings.
 */
package display;

public final class SwipeAutoLayoutConfig extends SectionLayoutConfig {

    @Override
    public final boolean supportsFallback() {
        return true;
    }

    @Override
    public final boolean isDeviceFontSupported() {
        return true;
    }
}
