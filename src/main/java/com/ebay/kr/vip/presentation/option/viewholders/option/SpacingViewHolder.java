/*
 * Sets a row's top margin from a BooleanItemDiff. The spacing dimension is read once in the
 * constructor and reused on every bind.
 */
package com.ebay.kr.vip.presentation.option.viewholders.option;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;

import app.ui.binding.DualLinearItemBinding;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.vip.presentation.detail.data.SwitchSupplier;
import com.ebay.kr.vip.presentation.option.viewmodels.BooleanItemDiff;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SpacingViewHolder extends GroupedViewHolder {

    public SpacingViewHolder(ViewGroup parent) {
        super(parent, 2131559116);

        this.binding = LazyKt.lazy(new SwitchSupplier(this, 7));
        this.topSpacing = this.itemView.getContext().getResources().getDimensionPixelSize(2131166105);
    }

    @Override
    public final void bindData(DiffableItem item) {
        BooleanItemDiff item2 = (BooleanItemDiff) item;
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) ((DualLinearItemBinding) binding.getValue()).rightLayout.getLayoutParams();
        // The margin is written as 0 when no spacing is wanted, so a recycled holder drops spacing
        // left from an earlier item. The layout params must be RecyclerView.LayoutParams or the
        // cast throws.
        layoutParams.topMargin = item2.hasTopSpacing ? topSpacing : 0;
    }

    public final Lazy binding;
    public final int topSpacing;
}
