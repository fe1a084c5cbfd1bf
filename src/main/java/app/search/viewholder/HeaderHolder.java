/*
 * Search-result row whose data binding receives the holder itself once, in the constructor, and
 * the bound item's keyword data on every bind. Both writes follow the same sequence: assign the
 * binding variable, set its dirty bit under the binding's lock, announce the property, then
 * request a rebind.
 */
package app.search.viewholder;

import android.view.ViewGroup;

import app.diff2.DiffableItem;
import app.listing.GuidanceKeywordData;
import app.listing.GuidanceKeywordItem;
import app.ui.binding.SimpleCardBinding;
import app.ui.binding.TextOverlayBinding;
import app.util.ItemTextUtils;

import app.base.BaseViewHolder;

import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

public final class HeaderHolder extends BaseViewHolder {
	public final SrpViewModel viewModel;

	public HeaderHolder(ViewGroup parent, androidx.lifecycle.LifecycleOwner lifecycleOwner, SrpViewModel viewModel) {
		super((TextOverlayBinding) ItemTextUtils.inflateBinding(parent, 2131558730, parent, false), lifecycleOwner, viewModel);
		this.viewModel = viewModel;

		SimpleCardBinding binding = (SimpleCardBinding) this.binding;
		// The holder is bound once and bind never replaces it, so only the listener variable
		// changes between items.
		binding.viewModel = this;
        synchronized (binding) {
            binding.mDirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(217);
        binding.requestRebind();
	}

	@Override
	public final void bind(DiffableItem item) {
		GuidanceKeywordItem value = (GuidanceKeywordItem) item;
		TextOverlayBinding overlayBinding = (TextOverlayBinding) this.binding;
		GuidanceKeywordData keywordData = value.data;
		SimpleCardBinding binding = (SimpleCardBinding) overlayBinding;
		binding.listener = keywordData;
		synchronized (binding) {
			// Bit 2 marks only the listener variable and leaves the constructor's bit 1 untouched.
			binding.mDirtyFlags |= 2L;
		}
		binding.notifyPropertyChanged(57);
		binding.requestRebind();
    }
}
