/*
 * Overrides the g and h hooks of p_2 so that holders whose class is in fullSpanTypes are passed to
 * c and reported with false, while all other holders go to the superclass.
 */
package com.ebay.kr.vip.presentation.option;

import androidx.recyclerview.widget.p_2;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import presentation.option.adapter.OptionItemViewHolder;
import presentation.option.adapter.OptionSelectorViewHolder;

/** Holders of the listed types are finished at once instead of being animated. */
public final class OptionItemAnimator extends p_2 {

    /**
     * OptionViewHolderFactory2 builds these two holder types for its view type 0 and for its
     * default branch.
     */
    public final List fullSpanTypes = kotlin.collections.CollectionsKt.listOf(new Class[]{
            OptionSelectorViewHolder.class,
            OptionItemViewHolder.class
    });

    @Override
    public final boolean g(final RecyclerView.ViewHolder holder) {
        if (kotlin.collections.q_2.e0(holder.getClass(), (Iterable) fullSpanTypes)) {
            c(holder);
            return false;
        }
        // For holders not in the list, g ignores the superclass result and reports true.
        super.g(holder);
        return true;
    }

    @Override
    public final boolean h(final RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        if (kotlin.collections.q_2.e0(holder.getClass(), (Iterable) fullSpanTypes)) {
            c(holder);
            return false;
        }
        return super.h(holder, fromX, fromY, toX, toY);
    }
}
