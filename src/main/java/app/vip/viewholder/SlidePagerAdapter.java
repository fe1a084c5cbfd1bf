/*
 * Adapter over the differ's current list that can page endlessly. With looping off, positions map
 * straight to list indexes and the count is the list size. With looping on, a non-empty list
 * reports Integer.MAX_VALUE items and every position wraps back with a modulo, so the pager can
 * keep scrolling forward. findItem and getItem share the same lookup, and both return null rather
 * than throw for a missing list or an out-of-range position.
 */
package app.vip.viewholder;

import app.diff2.AbstractItemDelegate;
import app.diff2.DiffableItem;
import app.diff2.GroupedAdapter;
import app.diff2.ItemRegistry;

import java.util.Collection;
import java.util.List;


public final class SlidePagerAdapter extends GroupedAdapter {

    // When set, positions wrap around the list to allow endless paging.
    public boolean looping;

    @Override // app.diff2.GroupedAdapter
    public final DiffableItem findItem(int i, boolean flag) {
        if (this.looping) {
            List list = getDiffer().getCurrentList();
            int size = list != null ? list.size() : 0;
            // Size is clamped to at least 1 so the modulo never divides by zero; an empty list
            // still yields null from getOrNull.
            int i2 = size >= 1 ? size : 1;
            List list2 = getDiffer().getCurrentList();
            // With 5 items, position 12 gives 12 % 5 = 2, the third item; a negative position
            // leaves a negative remainder, so the result is null.
            return list2 != null ? (DiffableItem) kotlin.collections.CollectionsKt.getOrNull(list2, i % i2) : null;
        }
        List list3 = getDiffer().getCurrentList();
        if (list3 != null) {
            // An index beyond the list returns null instead of throwing.
            return (DiffableItem) kotlin.collections.CollectionsKt.getOrNull(list3, i);
        }
        return null;
    }

    @Override // app.diff2.GroupedAdapter
    public final DiffableItem getItem(int i) {
        if (this.looping) {
            List list = getDiffer().getCurrentList();
            int size = list != null ? list.size() : 0;
            int i2 = size >= 1 ? size : 1;
            List list2 = getDiffer().getCurrentList();
            // Same wrap as findItem: with 5 items, position 7 gives 7 % 5 = 2, the third item.
            return list2 != null ? (DiffableItem) kotlin.collections.CollectionsKt.getOrNull(list2, i % i2) : null;
        }
        List list3 = getDiffer().getCurrentList();
        if (list3 != null) {
            return (DiffableItem) kotlin.collections.CollectionsKt.getOrNull(list3, i);
        }
        return null;
    }

    @Override // app.diff2.GroupedAdapter
    public final int getItemCount() {
        if (this.looping) {
            Collection list = (Collection) getDiffer().getCurrentList();
            // A null or empty list reports 0, so the pager shows nothing rather than a huge count
            // of missing items.
            return list != null && !list.isEmpty() ? Integer.MAX_VALUE : 0;
        }
        List list2 = getDiffer().getCurrentList();
        if (list2 != null) {
            return list2.size();
        }
        return 0;
    }

    public SlidePagerAdapter(ItemRegistry itemRegistry, AbstractItemDelegate[] delegates) {
        super(itemRegistry, delegates);
    }
}
