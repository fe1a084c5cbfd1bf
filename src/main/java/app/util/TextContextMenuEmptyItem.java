/*
 * A key-only menu item; EMPTY's key is a new Object equal only to itself.
 */
package app.util;

public final class TextContextMenuEmptyItem extends BuyerEnrichment {
    public static final TextContextMenuEmptyItem EMPTY = new TextContextMenuEmptyItem(new Object());

    public TextContextMenuEmptyItem(Object key) {
        super(key);
    }
}
