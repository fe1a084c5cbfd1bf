/*
 * Maps an index to a value by reading that item from the list, which throws when the index is out
 * of range, and always returns null.
 */
package com.ralmelix.elbenix.im.message.detail;

import java.util.List;

public final class ItemKeyLookup implements kotlin.jvm.functions.Function1 {
    public final List items;

    @Override
    public final Object invoke(Object index) {
        int i = ((Number) index).intValue();
        items.get(i);
        return null;
    }

    public ItemKeyLookup(List items) {
        this.items = items;
    }
}
