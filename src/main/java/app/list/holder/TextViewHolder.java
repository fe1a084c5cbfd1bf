/*
 * Binds an item's text to a title view through a lazily created binding.
 */
package app.list.holder;

import app.ui.binding.ConstraintTextBinding2;
import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;
import app.diff3.ItemCodeDiff;
import app.search.holder.BindingFactory;

import android.view.ViewGroup;

/**
 * Displays a centered text item.
 */
public final class TextViewHolder extends GroupedViewHolder {
    /**
     * Created on the first bindData call and then reused for every later bind.
     */
    public final kotlin.Lazy binding = kotlin.LazyKt.lazy(new BindingFactory(this, 9));

    public TextViewHolder(ViewGroup parent) {
        super(parent, 2131559013);
    }

    /**
     * Binds the item's text into the title view.
     */
    @Override
    public void bindData(DiffableItem item) {
        // An item that is not an ItemCodeDiff throws ClassCastException at this cast.
        ItemCodeDiff textItem = (ItemCodeDiff) item;
        ((ConstraintTextBinding2) this.binding.getValue()).titleText.setText(textItem.text);
    }
}
