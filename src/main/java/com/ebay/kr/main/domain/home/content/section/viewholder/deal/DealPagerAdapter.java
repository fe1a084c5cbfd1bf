/*
 * Makes a GroupedAdapter look endless. When it holds more than one item it reports
 * Integer.MAX_VALUE positions and maps every adapter position back onto the real list with a
 * modulo, both for item lookup and for binding. With touch exploration on it reports the real list
 * size instead, so no repeating positions are exposed. A single item or an empty list reports the
 * real count.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.deal;

import app.diff2.AbstractItemDelegate;
import app.diff2.DiffableItem;
import app.diff2.GroupedAdapter;
import app.diff2.GroupedViewHolder;
import app.diff2.ItemRegistry;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import java.util.Arrays;
import java.util.List;

public final class DealPagerAdapter extends GroupedAdapter {
    public final Context context;

    public final int getBaseCount() {
        return super.getItemCount();
    }

    /**
     * Example: with 3 real items, position 7 maps to 7 % 3 = 1. This relies on the base count
     * being above zero.
     */
    public final int toBasePosition(int position) {
        return position % getBaseCount();
    }

    @Override
    public final DiffableItem findItem(int position, boolean focus) {
        // Item lookups go through the same modulo, so repeated positions resolve to the matching
        // real item.
        return super.findItem(toBasePosition(position), focus);
    }

    // Reports an effectively endless count so the list can loop, except under touch exploration
    @Override
    public final int getItemCount() {
        Context context = this.context;
        if (context != null && ImUtilsKt.isTouchExplorationOn(context)) {
            List list = getDiffer().getCurrentList();
            // Falls back to the base count when the differ's current list is null.
            return list != null ? list.size() : super.getItemCount();
        }
        return super.getItemCount() > 1 ? Integer.MAX_VALUE : super.getItemCount();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Routed through bindItemView so the position is reduced before the base class binds it.
        bindItemView((GroupedViewHolder) holder, position);
    }

    @Override
    public final void bindItemView(GroupedViewHolder holder, int position) {
        super.bindItemView(holder, toBasePosition(position));
    }

    /**
     * The delegate array is copied before being handed to the base constructor; the context may be
     * null, which skips the touch-exploration check.
     */
    public DealPagerAdapter(Context context, ItemRegistry itemRegistry, AbstractItemDelegate... abstractItemDelegateArr) {
        super(itemRegistry, Arrays.copyOf(abstractItemDelegateArr, abstractItemDelegateArr.length));
        this.context = context;
    }
}
