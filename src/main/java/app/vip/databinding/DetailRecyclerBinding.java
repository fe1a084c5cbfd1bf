package app.vip.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.shop.viewdata.ItemListData;

/**
 * Abstract holder for a titled list section with left and right icons and a divider. Subclasses
 * write viewModel, expanded and selected.
 */
public abstract class DetailRecyclerBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView leftIconView;
    public final View dividerView;
    public final AppCompatTextView titleView;
    public final RecyclerView recyclerView;
    public final AppCompatImageView rightIconView;
    public ItemListData mItem;
    public Boolean mHighlighted;
    public Boolean selected;

    /**
     * Subclasses pass views positionally in this order: left icon, right icon, list, title,
     * divider. This differs from the field declaration order.
     */
    public DetailRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView,
                                 AppCompatImageView leftIconView, AppCompatImageView rightIconView,
                                 RecyclerView recyclerView, AppCompatTextView titleView,
                                 View dividerView) {
        super(0, rootView, bindingComponent);
        this.leftIconView = leftIconView;
        this.rightIconView = rightIconView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.dividerView = dividerView;
    }

    public abstract void setSelected(Boolean selected);

    public abstract void setHighlighted(Boolean highlighted);

    /** Whether the list is folded (the "selected" variable), as the holder reads it back. */
    public Boolean isSelected() {
        return selected;
    }

    /** Whether the fold toggle shows (the "highlighted" variable: more entries than shown). */
    public Boolean isHighlighted() {
        return mHighlighted;
    }

    /** The list data this section draws (the "item" variable). */
    public ItemListData getItem() {
        return mItem;
    }

    /** Sets the list data and asks for a rebind, so the next frame draws it. */
    public void setItem(ItemListData item) {
        this.mItem = item;
        requestRebind();
    }
}
