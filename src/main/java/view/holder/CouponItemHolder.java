/*
 * Binds a CategoryElementItem's name into a description row and sets a row click through
 * ActionClickListener kind 6, which carries the binding, the item and this holder.
 */
package view.holder;

import android.view.ViewGroup;

import app.category.model.CategoryElementItem;
import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;
import app.dispatch.ActionClickListener;
import app.ui.binding.DescriptionBinding;
import app.util.ItemTextUtils;
import viewmodels.ItemListViewModel;

public final class CouponItemHolder extends GroupedViewHolder {
    public final ItemListViewModel viewModel;
    public final DescriptionBinding binding;

    public CouponItemHolder(ViewGroup viewGroup, ItemListViewModel viewModel) {
        this(viewModel, (DescriptionBinding) ItemTextUtils.inflateBinding(viewGroup, 2131558452, viewGroup, false));
    }

    private CouponItemHolder(ItemListViewModel viewModel, DescriptionBinding descriptionBinding) {
        super(descriptionBinding.getRoot());
        this.viewModel = viewModel;
        this.binding = descriptionBinding;
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        CategoryElementItem item = (CategoryElementItem) diffableItem;
        DescriptionBinding descriptionBinding = this.binding;
        // The description field is written directly, so the dirty bit is raised under the
        // binding's lock and a property change and rebind are requested; the view updates on the
        // next binding pass.
        descriptionBinding.description = item.getData().getName();
        synchronized (descriptionBinding) {
            descriptionBinding.dirtyFlags |= 1;
        }
        descriptionBinding.notifyPropertyChanged(35);
        descriptionBinding.requestRebind();
        // Rebuilt on each bind so the click carries the item the row now shows.
        descriptionBinding.getRoot().setOnClickListener(new ActionClickListener(descriptionBinding, 6, item, this));
    }
}
