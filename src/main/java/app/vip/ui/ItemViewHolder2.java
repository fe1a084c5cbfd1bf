package app.vip.ui;

import app.shop.viewdata.ItemState;
import viewholder.BaseTrackingViewHolder;
import app.vip.databinding.ImageTextBinding;
import app.ui.binding.ItemBinding;
import app.diff2.DiffableItem;

/**
 * Binds an ItemState into an ImageTextBinding.
 */
public final class ItemViewHolder2 extends BaseTrackingViewHolder {
    @Override
    public final void onBind(ItemBinding viewBinding, DiffableItem diffableItem) {
        ImageTextBinding imageTextBinding = (ImageTextBinding) viewBinding;
        imageTextBinding.mItem = (ItemState) diffableItem;
        // Flag bit 1 is set under the binding's own lock, the same monitor data binding uses for
        // its dirty flags.
        synchronized (imageTextBinding) {
            imageTextBinding.mDirtyFlags |= 1L;
        }
        imageTextBinding.notifyPropertyChanged(57);
        imageTextBinding.requestRebind();
    }

    public ItemViewHolder2(ItemBinding binding) {
        super(binding);
    }
}
