/*
 * Empty marker interface with no members.
 */
package app.binding;

public interface ShopMarker {
}
