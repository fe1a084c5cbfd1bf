/*
 * Two-column section layout whose only change is reporting fallback support as enabled.
 */
package display;

public final class ExpandableLayoutConfig extends SectionLayoutConfig {

    @Override
    public final boolean supportsFallback() {
        return true;
    }
}
