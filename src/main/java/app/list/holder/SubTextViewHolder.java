/*
 * Binds a text item to a single label view through a lazily created binding.
 */
package app.list.holder;

import app.ui.binding.LinearTextItemBinding;
import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;
import app.diff3.ItemLabelDiff;
import app.search.holder.BindingFactory;

import android.view.ViewGroup;

/**
 * Renders a single text label.
 */
public final class SubTextViewHolder extends GroupedViewHolder {
    /**
     * Created on the first bindData call and reused afterwards.
     */
    public final kotlin.Lazy binding = kotlin.LazyKt.lazy(new BindingFactory(this, 10));

    public SubTextViewHolder(ViewGroup container) {
        super(container, 2131559017);
    }

    /**
     * Writes the supplied label into the text view.
     */
    @Override
    public void bindData(DiffableItem item) {
        // The item must be an ItemLabelDiff; any other type throws ClassCastException at this
        // cast.
        ItemLabelDiff labelItem = (ItemLabelDiff) item;
        ((LinearTextItemBinding) this.binding.getValue()).labelText.setText(labelItem.text);
    }
}
