/*
 * Binds a CategoryElementItem's name as the text of a plain text row; it sets no click listener.
 */
package view.holder;

import android.view.ViewGroup;

import app.category.model.CategoryElementItem;
import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;
import app.ui.binding.TextDescriptionBinding;
import app.util.ItemTextUtils;

public final class SimpleItemHolder extends GroupedViewHolder {
    public final TextDescriptionBinding binding;

    public SimpleItemHolder(ViewGroup viewGroup) {
        this((TextDescriptionBinding) ItemTextUtils.inflateBinding(viewGroup, 2131558453, viewGroup, false));
    }

    private SimpleItemHolder(TextDescriptionBinding textDescriptionBinding) {
        super(textDescriptionBinding.getRoot());
        this.binding = textDescriptionBinding;
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        CategoryElementItem item = (CategoryElementItem) diffableItem;
        TextDescriptionBinding textDescriptionBinding = this.binding;
        // Writing the field alone does not refresh the view: the dirty bit is set under the
        // binding's lock, the property change is notified and a rebind is requested, which applies
        // on the next binding pass.
        textDescriptionBinding.text = item.getData().getName();
        synchronized (textDescriptionBinding) {
            textDescriptionBinding.dirtyFlags |= 1;
        }
        textDescriptionBinding.notifyPropertyChanged(163);
        textDescriptionBinding.requestRebind();
    }
}
