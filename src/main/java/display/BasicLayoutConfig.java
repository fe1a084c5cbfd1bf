/*
 * Section layout with no overrides, so it keeps two columns and font support level 4.
 */
package display;

public final class BasicLayoutConfig extends SectionLayoutConfig {
}
