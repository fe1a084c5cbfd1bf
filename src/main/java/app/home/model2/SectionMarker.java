/*
 * An empty marker interface with no members.
 */
package app.home.model2;

public interface SectionMarker {
}
