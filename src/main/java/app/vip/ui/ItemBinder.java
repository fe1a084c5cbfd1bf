/*
 * View holder for a label row. It stores the LabelTextData in the holder's DetailLabelBinding,
 * marks the binding dirty and requests a rebind, so the views update on the binding's next pass
 * rather than at once.
 */
package app.vip.ui;

import app.shop.viewdata.LabelTextData;
import viewholder.BaseTrackingViewHolder;
import app.vip.databinding.DetailLabelBinding;
import app.ui.binding.ItemBinding;
import app.diff2.DiffableItem;

public final class ItemBinder extends BaseTrackingViewHolder {
    @Override
    public final void onBind(androidx.viewbinding.ViewBinding viewBinding, DiffableItem diffableItem) {
        DetailLabelBinding detailLabelBinding = (DetailLabelBinding) viewBinding;
        DetailLabelBinding binding = (DetailLabelBinding) this.host;
        binding.textItem = (LabelTextData) diffableItem;
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(148);
        binding.requestRebind();
    }

    public ItemBinder(DetailLabelBinding binding) {
        super(binding);
    }
}
