/*
 * Mutable holder pairing a value with an index and a visibility flag.
 */
package app.compose.content;

public final class CachedSlot {
    public Object value;
    public int index;
    public boolean visible;
}
