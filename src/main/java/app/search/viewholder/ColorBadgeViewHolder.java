/*
 * Shows a coloured block for a PlaceholderItem whose key holds a colour string. The constructor
 * registers this holder as the binding's stateHolder once. bindData then sets the enabled state
 * from the item's section and paints the content layout.
 */
package app.search.viewholder;

import color.ColorParser;
import app.diff2.DiffableItem;
import app.listing.PlaceholderItem;
import app.ui.binding.DealStatusBinding;
import app.ui.binding.ToggleLayoutBinding;
import app.util.ItemTextUtils;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import android.view.ViewGroup;

public final class ColorBadgeViewHolder extends BaseResultViewHolder {

    public final ToggleLayoutBinding binding;

    public final SrpViewModel viewModel;

    public ColorBadgeViewHolder(ViewGroup viewGroup, SrpViewModel srpViewModel) {
        this((ToggleLayoutBinding) ItemTextUtils.inflateBinding(viewGroup, 2131558664, viewGroup, false), srpViewModel);
    }

    private ColorBadgeViewHolder(ToggleLayoutBinding toggleLayoutBinding, SrpViewModel srpViewModel) {
        super(toggleLayoutBinding.getRoot());
        this.viewModel = srpViewModel;
        this.binding = toggleLayoutBinding;
        DealStatusBinding dealStatusBinding = (DealStatusBinding) this.binding;
        // The holder is stored on the binding and dirty bit 2 is marked. The change is then
        // announced and a rebind requested, so the binding refreshes with this holder as its state
        // holder.
        dealStatusBinding.stateHolder = this;
        synchronized (dealStatusBinding) {
            dealStatusBinding.dirtyFlags |= 2L;
        }
        dealStatusBinding.notifyPropertyChanged(150);
        dealStatusBinding.requestRebind();
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        PlaceholderItem colorBadgeItem = (PlaceholderItem) diffableItem;
        this.binding.setEnabledState(colorBadgeItem.section.enabled);
        String str = colorBadgeItem.key;
        Integer parsedColor;
        int color;
        // The key is parsed as a colour. A null key or a null parse result falls back to the
        // colour resource, so the block is painted either way.
        if (str != null && (parsedColor = ColorParser.parseColor(str)) != null) {
            color = parsedColor;
        } else {
            color = this.itemView.getContext().getColor(2131099862);
        }
        this.binding.contentLayout.setBackgroundColor(color);
    }
}
