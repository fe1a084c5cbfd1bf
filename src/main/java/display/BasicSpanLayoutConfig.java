/*
 * Standard display type that overrides nothing and keeps every behaviour inherited from
 * StandardDisplayType.
 */
package display;

public final class BasicSpanLayoutConfig extends StandardDisplayType {
}
