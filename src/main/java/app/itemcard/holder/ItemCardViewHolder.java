/*
 * Shows a guide-text item through a data-binding layout. The binding comes from a lazily evaluated
 * supplier. Each bindData call stores the item as the binding's view model, flags it dirty,
 * notifies the property and requests a rebind.
 */
package app.itemcard.holder;

import android.view.ViewGroup;

import app.diff2.DiffableItem;
import app.home.model2.DispatchingSupplier;
import app.fenroria.ReviewRewardTextGuideContent;
import app.search.viewholder.BaseResultViewHolder;
import app.ui.binding.DisplayTextBinding;
import app.ui.binding.TitleBinding4;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ItemCardViewHolder extends BaseResultViewHolder {
    /**
     * Evaluated on the first getValue call; bindData treats a null result as "no binding" and does
     * nothing.
     */
    public final Lazy binding;

    public ItemCardViewHolder(ViewGroup viewGroup) {
        super(viewGroup, 2131558861, 0);
        this.binding = LazyKt.lazy(new DispatchingSupplier(this, 2));
    }

    @Override // app.search.viewholder.BaseResultViewHolder
    public final void bindData(DiffableItem diffableItem) {
        // Throws ClassCastException if this holder is given any other item type.
        ReviewRewardTextGuideContent reviewRewardTextGuideContent = (ReviewRewardTextGuideContent) diffableItem;
        TitleBinding4 titleBinding4 = (TitleBinding4) this.binding.getValue();
        if (titleBinding4 != null) {
            DisplayTextBinding displayTextBinding = (DisplayTextBinding) titleBinding4;
            displayTextBinding.viewModel = reviewRewardTextGuideContent;
            // The dirty bit is set while holding the binding's own lock, so the rebind requested
            // below sees the new view model.
            synchronized (displayTextBinding) {
                displayTextBinding.dirtyFlags |= 1;
            }
            displayTextBinding.notifyPropertyChanged(57);
            displayTextBinding.requestRebind();
        }
    }
}
