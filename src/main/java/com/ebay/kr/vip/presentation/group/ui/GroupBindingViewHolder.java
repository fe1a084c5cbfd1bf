/*
 * Binds a group item row through data binding and keeps it in step with the group view model's
 * merged state. The constructor inflates the row and publishes this holder as the binding's mVm
 * variable. bindData then sets the row's data and subscribes to the merged LiveData under the
 * row's lifecycle owner.
 */
package com.ebay.kr.vip.presentation.group.ui;

import app.ui.binding.ItemSelectionBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ClickActionHandler2;
import com.ebay.kr.main.domain.search.result.ui.SwitchingCallback;
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel;
import app.diff2.DiffableItem;
import qna.binding.ObserverAdapter;
import util.ViewUtils;
import vip.detail.group.GroupItemListItem;
import app.tracking.view.TrackingViewHolder;

public final class GroupBindingViewHolder extends TrackingViewHolder {

    public final GroupDetailViewModel owner;
    public final ClickActionHandler2 itemHolder;

    public GroupBindingViewHolder(
            ViewGroup p5,
            GroupDetailViewModel owner,
            LifecycleOwner lifecycleOwner,
            DetailViewModel intentProcessor,
            ClickActionHandler2 itemHolder) {
        // The row is inflated without attaching it to parent, as RecyclerView requires. The
        // lifecycle owner and detail view model go to TrackingViewHolder.
        super(((ItemSelectionBinding) DataBindingUtil.inflate(
            LayoutInflater.from(p5.getContext()),
            2131558544, p5, false)), lifecycleOwner, intentProcessor);

        this.owner = owner;
        this.itemHolder = itemHolder;

        ItemSelectionBinding binding = (ItemSelectionBinding) this.binding;
        binding.mVm = this;
        // Each variable update takes the same steps: set the field, mark its dirty bit while
        // holding the binding's monitor, notify the property id, then request a rebind so the
        // layout re-evaluates.
        synchronized (binding) {
            binding.dirtyFlags |= 2L;
        }
        binding.notifyPropertyChanged(188);
        binding.requestRebind();
    }

    /** The item click callback (ClickRouter kind 1 calls it with the item and its index): [itemHolder]. */
    public final ClickActionHandler2 getOnItemClick() {
        return this.itemHolder;
    }

    @Override
    public final void bindData(DiffableItem diffable) {
        GroupItemListItem item = (GroupItemListItem) diffable;

        // Wire state observation through host lifecycle
        LifecycleOwner owner = ViewUtils.findLifecycleOwner(itemView);
        if (owner != null) {
            LiveData capturedState = this.owner.buildMergedState();
            SwitchingCallback observer = new SwitchingCallback(this, 10, item);
            // LiveData delivers to this observer only while the owner is at least started, and
            // drops the observer when the owner is destroyed.
            capturedState.observe(owner, new ObserverAdapter(observer, 13));
        }

        ItemSelectionBinding binding = (ItemSelectionBinding) this.binding;
        binding.mData = item;
        synchronized (binding) {
            binding.dirtyFlags |= 4L;
        }
        binding.notifyPropertyChanged(92);
        binding.requestRebind();
    }
}
