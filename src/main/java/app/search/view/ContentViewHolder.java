/*
 * Inflates a data-binding layout for a color mini filter row. On each bind it pushes the item into
 * the binding, refreshes the view at once and attaches a click listener that carries the item.
 */
package app.search.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import app.diff2.DiffableItem;
import app.tracking3.UtExposureTracker;
import app.ui.binding.StatusIconBinding;

import com.ebay.kr.main.domain.home.content.section.viewholder.SectionClickListener;

public final class ContentViewHolder extends app.base.BaseViewHolder {
    public final com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel viewModel;

    public ContentViewHolder(ViewGroup parent, com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel viewModel, LifecycleOwner lifecycleOwner, UtExposureTracker exposureTracker) {
        super((StatusIconBinding)
        androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558716, parent, false), lifecycleOwner, exposureTracker);
        this.viewModel = viewModel;

        ((StatusIconBinding)this.binding).setLifecycleOwner(this.lifecycleOwner);
    }

    @Override
    public final void bindData(DiffableItem item) {
        MiniFilterColorItemViewHolderData data = (MiniFilterColorItemViewHolderData)item;
        StatusIconBinding binding = (StatusIconBinding)this.binding;
        binding.itemData = data;
        // Assigning itemData directly does not refresh the view. Setting dirty bit 1 under the
        // binding's own lock, then notifying and requesting a rebind, marks that field for the
        // next rebind.
        synchronized (binding) {
            binding.mDirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(185);
        binding.requestRebind();
        binding.getRoot().setOnClickListener(new SectionClickListener(this, 19, data));
        // Runs the pending rebind now, so the row already shows the new item when bindData
        // returns.
        binding.executePendingBindings();
    }
}
