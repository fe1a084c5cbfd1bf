/*
 * Inherits everything from SpanDisplayType unchanged, so its t() returns 4.
 */
package display;

public final class CompactDisplayType extends SpanDisplayType {}
