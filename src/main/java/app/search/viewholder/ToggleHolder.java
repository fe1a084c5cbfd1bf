/*
 * Satisfaction rating row that binds the item as the toggle binding's state and the holder as its
 * model.
 */
package app.search.viewholder;

import android.view.ViewGroup;

import app.diff2.DiffableItem;
import app.listing.SatisfactionRatingItem;
import app.ui.binding.FenroRiaItemBinding;
import app.ui.binding.ReviewPhotoBinding;

import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

public final class ToggleHolder extends BaseResultViewHolder {
	public final SrpViewModel viewModel;
	public final kotlin.Lazy toggleLazy;

	public ToggleHolder(ViewGroup parent, SrpViewModel viewModel) {
		super(parent, 2131558914);
		this.viewModel = viewModel;
		this.toggleLazy = kotlin.LazyKt.lazy(new LazyViewFactory(this, 23));
		// Starting unselected makes a new holder show the off state before its first bind; a null
		// binding skips this step.
		FenroRiaItemBinding binding = getToggle();
        if (binding != null) {
            binding.setSelected(Boolean.FALSE);
        }
	}

	@Override
	public final void bind(DiffableItem item) {
		SatisfactionRatingItem value = (SatisfactionRatingItem) item;
		FenroRiaItemBinding toggleFenroRia = getToggle();
        if (toggleFenroRia != null) {
            ReviewPhotoBinding binding = (ReviewPhotoBinding) toggleFenroRia;
            binding.state = value;
            synchronized (binding) {
                // Bit 2 marks the state variable for the rebind that requestRebind schedules.
                binding.mDirtyFlags |= 2L;
            }
            binding.notifyPropertyChanged(216);
            binding.requestRebind();
            toggleFenroRia.setModel(this);
            return;
        }
	}

	/**
	 * Resolves the lazy binding, which may be null; the constructor and bind both check for that.
	 */
	public final FenroRiaItemBinding getToggle() {
		return (FenroRiaItemBinding) toggleLazy.getValue();
	}
}
