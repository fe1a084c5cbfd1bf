/*
 * Observes an Integer selected position and routes it by kind. Kind 0 forwards the binding, data
 * and position to the target's onSelectedPositionChanged. Any other kind stores the first
 * recycler's scroll state in the NestedListHolder, clears its firstListState, records the position
 * and registers the holder on the lifecycle of data.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.os.Parcelable;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DualRecyclerBinding;
import app.vip.databinding.VipDetailSectionBaseBinding;
import app.entity.ClickTarget;
import app.search.viewholder.NestedListHolder;
import app.tracking.view.TrackingViewHolder;

public final class DetailObserver implements Observer {
    public final int kind;
    public final ViewDataBinding binding;
    /**
     * Kind 0 uses it as a ClickTarget; other kinds use it as a LifecycleOwner.
     */
    public final Object data;
    public final Object target;

    /**
     * Kind 1 (the search result's two-list holder, NestedListHolder): on a new selected position the
     * first list's scroll state is saved where onPause keeps it, the pending restore of the item list
     * is dropped, and the position is stored as the holder's selected keyword.
     */
    public DetailObserver(NestedListHolder nestedListHolder, ViewDataBinding viewBinding, Object data, int kind) {
        this.kind = kind;
        this.target = nestedListHolder;
        this.binding = viewBinding;
        this.data = data;
    }

    /**
     * With kind 0, the target must also be a DetailSectionViewHolder and the binding a
     * VipDetailSectionBaseBinding, because onChanged casts them to those types.
     */
    public DetailObserver(TrackingViewHolder trackingViewHolder, ViewDataBinding viewBinding, Object data, int kind) {
        this.kind = kind;
        this.target = trackingViewHolder;
        this.binding = viewBinding;
        this.data = data;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // The observed value must be a non-null Integer, since unboxing null throws
        // NullPointerException.
        int position = (Integer) value;
        switch (this.kind) {
            case 0:
                ((DetailSectionViewHolder) this.target).onSelectedPositionChanged((VipDetailSectionBaseBinding) this.binding, (ClickTarget) this.data, position);
                return;
            // In this branch, binding must be a DualRecyclerBinding and data a LifecycleOwner.
            default: {
                RecyclerView.LayoutManager layoutManager = ((DualRecyclerBinding) this.binding).firstRecycler.getLayoutManager();
                // When the first recycler has no layout manager, the stored state is null.
                Parcelable parcelable = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
                NestedListHolder holder = (NestedListHolder) this.target;
                holder.secondListState = parcelable;
                holder.firstListState = null;
                // After storing the position, the holder is added as an observer of the owner's
                // lifecycle on each change; androidx LifecycleRegistry keeps an observer added
                // twice only once.
                holder.scrollPosition = position;
                ((LifecycleOwner) this.data).getLifecycle().addObserver(holder);
                return;
            }
        }
    }
}
