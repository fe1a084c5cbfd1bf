/*
 * Wraps a list of context menu components. toString joins them through ListUtils.joinToString with
 * a newline-tab separator inside TextContextMenuData(...).
 */
package app.util;

import java.util.List;

import kotlin.collections.EmptyList;

import listutil.ListUtils;

public final class TextContextMenuData {
    /**
     * Holds Kotlin's shared empty list, so it has no components.
     */
    public static final TextContextMenuData EMPTY = new TextContextMenuData(EmptyList.INSTANCE);

    public final Object components;

    public TextContextMenuData(List list) {
        this.components = list;
    }

    @Override
    public final String toString() {
        return ItemTextUtils.concatWithChar(')', "TextContextMenuData(components=", ListUtils.joinToString((List) this.components, "\n\t", null, 56));
    }
}
