/*
 * A search-result row that shows one tracked link through an inflated title layout. The
 * constructor makes the holder the binding's presenter, and bindData stores each item's link in
 * the binding. Both steps set a dirty bit, notify a property and request a rebind, so the layout
 * picks up the new value on its next binding pass.
 */
package app.search.card;

import app.ui.binding.TitleBindingBase;
import app.ui.binding.TitleItemBinding;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.listing.TrackedLinkData;
import app.diff.ItemDiffCallback;

import app.search.viewholder.BaseResultViewHolder;

import app.util.ItemTextUtils;

import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import com.ebay.kr.main.domain.search.sameItemLayer.viewmodel.SameItemLayerViewModel;

import app.diff2.DiffableItem;

public final class SameItemViewHolder2 extends BaseResultViewHolder {

	public final TitleBindingBase binding;
	public final SrpViewModel resultViewModel;
	public final SameItemLayerViewModel sameItemViewModel;

	public SameItemViewHolder2(ViewGroup viewGroup, SameItemLayerViewModel sameItemLayerViewModel, SrpViewModel srpViewModel) {
		// Inflated with attach set to false: the parent only supplies layout params, and the list
		// attaches the view.
		this((TitleBindingBase) ItemTextUtils.inflateBinding(viewGroup, 2131558898, viewGroup, false), sameItemLayerViewModel, srpViewModel);
	}

	/** The row over its inflated title binding, whose root is the holder's view. */
	private SameItemViewHolder2(TitleBindingBase titleBindingBase, SameItemLayerViewModel sameItemLayerViewModel, SrpViewModel srpViewModel) {
		super(titleBindingBase.getRoot());
		this.sameItemViewModel = sameItemLayerViewModel;
		this.resultViewModel = srpViewModel;
		this.binding = titleBindingBase;
		TitleItemBinding titleItemBinding = (TitleItemBinding) titleBindingBase;
		titleItemBinding.presenter = this;
		// mDirtyFlags is changed under the binding's lock; bit 1 is set for the presenter here,
		// and bit 2 for the item in bindData.
		synchronized (titleItemBinding) {
			titleItemBinding.mDirtyFlags |= 1L;
		}
		titleItemBinding.notifyPropertyChanged(188);
		// Schedules the binding to re-evaluate so layout expressions can reach the presenter.
		titleItemBinding.requestRebind();
	}

	@Override
	public final void bindData(DiffableItem diffableItem) {
		// The item must be an ItemDiffCallback, or the cast throws.
		ItemDiffCallback itemLink = (ItemDiffCallback) diffableItem;
		ViewDataBinding binding = this.binding;
		TrackedLinkData trackedLinkData = itemLink.link;
		// Visibility 0 is VISIBLE and is set on every bind, so a reused row hidden earlier shows
		// again.
		binding.getRoot().setVisibility(0);
		TrackedLinkData trackedLinkData2 = itemLink.link;
		TitleItemBinding titleItemBinding = (TitleItemBinding) binding;
		titleItemBinding.item = trackedLinkData2;
		synchronized (titleItemBinding) {
			titleItemBinding.mDirtyFlags |= 2L;
		}
		titleItemBinding.notifyPropertyChanged(57);
		titleItemBinding.requestRebind();
	}
}
