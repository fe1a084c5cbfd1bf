/*
 * Keeps SpanDisplayType's fixed t() of 4 and answers true from A().
 */
package display;

public final class FullWidthDisplayType extends SpanDisplayType {
    @Override
    public final boolean A() {
        return true;
    }
}
