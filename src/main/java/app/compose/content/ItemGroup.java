/*
 * Mutable holder of an item list, a value, an index and a visibility flag.
 */
package app.compose.content;

import java.util.List;

public final class ItemGroup {
    public List items;
    public Object value;
    public int index;
    public boolean visible;
}
