/*
 * Looks up the item at the given index for either variant and returns null. An index outside the
 * list throws.
 */
package com.ralmelix.elbenix.im.conversation;

import java.util.List;

public final class ListItemGetter implements kotlin.jvm.functions.Function1 {
    public final List items;
    public final int variant;

    @Override
    public final Object invoke(Object p0) {
        return switch (this.variant) {
            case 0 -> {
                int index = ((Number) p0).intValue();
                this.items.get(index);
                yield null;
            }
            default -> {
                int index = ((Number) p0).intValue();
                this.items.get(index);
                yield null;
            }
        };
    }

    /**
     * The first argument is the variant and the second is the list that is read.
     */
    public ListItemGetter(int index, List list) {
        super();
        this.variant = index;
        this.items = list;
    }
}
