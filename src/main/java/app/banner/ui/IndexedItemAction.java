/*
 * Adapts an integer index to a Function1: invoke unboxes its Number argument, reads that position
 * of the shared list and returns null. The variant field selects a branch, but every branch
 * performs the same lookup.
 */
package app.banner.ui;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class IndexedItemAction implements Function1 {
    public final int variant;
    public final ArrayList $itemCallbackList;

    public IndexedItemAction(int variant, ArrayList $tmp0) {
        this.variant = variant;
        this.$itemCallbackList = $tmp0;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (variant) {
            case 0: {
                // A non-Number argument fails with ClassCastException, and an index outside
                // 0..size-1 fails with IndexOutOfBoundsException.
                int it = ((Number) p0).intValue();
                this.$itemCallbackList.get(it);
                return null;
            }
            case 1: {
                int it = ((Number) p0).intValue();
                this.$itemCallbackList.get(it);
                return null;
            }
            default: {
                int it = ((Number) p0).intValue();
                this.$itemCallbackList.get(it);
                return null;
            }
        }
    }
}
