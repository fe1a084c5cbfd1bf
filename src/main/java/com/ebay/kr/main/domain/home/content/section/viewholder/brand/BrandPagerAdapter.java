/*
 * Exposes one page of a paged brand grid: the differ's current list holds every item, and the
 * BrandViewHolder's pageOffset and spanCount select the window this adapter shows. getItemCount,
 * getItem and findItem all map a page position to index pageOffset * spanCount + position in the
 * full list. The holder's fields are read on every call, so changing them shifts the visible page
 * without building a new adapter.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.brand;

import app.diff2.AbstractItemDelegate;
import app.diff2.DiffableItem;
import app.diff2.GroupedAdapter;
import app.diff2.ItemRegistry;


import java.util.List;

public final class BrandPagerAdapter extends GroupedAdapter {
    public final BrandViewHolder gridConfig;

    public BrandPagerAdapter(BrandViewHolder brandViewHolder, ItemRegistry itemRegistry, AbstractItemDelegate[] abstractItemDelegateArr) {
        super(itemRegistry, abstractItemDelegateArr);
        this.gridConfig = brandViewHolder;
    }

    /** Without item delegates (the brand section's grid has none). */
    public BrandPagerAdapter(BrandViewHolder brandViewHolder, ItemRegistry itemRegistry) {
        this(brandViewHolder, itemRegistry, new AbstractItemDelegate[0]);
    }

    @Override
    public final DiffableItem findItem(int i8, boolean z7) {
        List currentList = getDiffer().getCurrentList();
        if (currentList != null) {
            BrandViewHolder brandViewHolder = this.gridConfig;
            // With spanCount 4 and pageOffset 2, position 1 maps to index 9; an index past the
            // list end throws from List.get.
            return (DiffableItem) currentList.get(brandViewHolder.pageOffset * brandViewHolder.spanCount + i8);
        }
        return null;
    }

    // Items on the current page, at most spanCount.
    @Override
    public final int getItemCount() {
        BrandViewHolder brandViewHolder = this.gridConfig;
        int i8 = brandViewHolder.pageOffset;
        int i9 = brandViewHolder.spanCount;
        // Page 0 counts the whole list and later pages count from the page start to the end; both
        // are capped at spanCount. E.g. 10 items, span 4: page 0 gives 4, page 2 gives subList(8,
        // 10), so 2.
        if (i8 >= 1) {
            List currentList = getDiffer().getCurrentList();
            if (currentList != null) {
                int size = currentList.subList(brandViewHolder.pageOffset * i9, kotlin.collections.CollectionsKt.getLastIndex(currentList) + 1).size();
                return size > i9 ? i9 : size;
            }
        } else {
            List currentList2 = getDiffer().getCurrentList();
            if (currentList2 != null) {
                int size2 = currentList2.size();
                return size2 > i9 ? i9 : size2;
            }
        }
        // Returned when the differ has no list yet, for any page.
        return 0;
    }

    @Override
    public final DiffableItem getItem(int i8) {
        // Same mapping as findItem, so the two agree for every position on the page; null when the
        // differ has no list.
        List currentList = getDiffer().getCurrentList();
        if (currentList != null) {
            BrandViewHolder brandViewHolder = this.gridConfig;
            return (DiffableItem) currentList.get(brandViewHolder.pageOffset * brandViewHolder.spanCount + i8);
        }
        return null;
    }
}
