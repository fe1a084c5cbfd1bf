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
    public final void onBind(androidx.viewbinding.ViewBinding viewBinding, DiffableItem diffableItem) {
        ImageTextBinding imageTextBinding = (ImageTextBinding) viewBinding;
        imageTextBinding.iState = (ItemState) diffableItem;
        // Flag bit 1 is set under the binding's own lock, the same monitor data binding uses for
        // its dirty flags.
        synchronized (imageTextBinding) {
            imageTextBinding.dirtyFlags |= 1L;
        }
        imageTextBinding.notifyPropertyChanged(57);
        imageTextBinding.requestRebind();
    }

    /**
     * Binds the tag row [state] (the vip ItemAdapter's rows are ItemStates, which are no
     * DiffableItem): the same steps as {@link #onBind} on this holder's binding.
     */
    public final void bind(ItemState state) {
        ImageTextBinding imageTextBinding = (ImageTextBinding) this.binding;
        imageTextBinding.iState = state;
        synchronized (imageTextBinding) {
            imageTextBinding.dirtyFlags |= 1L;
        }
        imageTextBinding.notifyPropertyChanged(57);
        imageTextBinding.requestRebind();
    }

    public ItemViewHolder2(ImageTextBinding binding) {
        super(binding);
    }
}
