/*
 * Standard display type whose only change is reporting fallback support as enabled.
 */
package display;

public final class ExpandableSpanLayoutConfig extends StandardDisplayType {

    @Override
    public final boolean supportsFallback() {
        return true;
    }
}
