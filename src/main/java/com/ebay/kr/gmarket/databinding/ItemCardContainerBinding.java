/*
 * Exposes the collapse button, list and title of the item card container layout and holds one
 * untyped variable, mItem. An instance comes from inflate, which builds the layout, or from bind,
 * which reuses a binding already tagged on the view; setItem stores the value, notifies observers
 * and requests a rebind whose executeBindings writes nothing.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_card_container: its views with ids and its variables.
 */
public class ItemCardContainerBinding extends ViewDataBinding {

    public final Button collapseButton;
    public final RecyclerView recyclerView;
    public final TextView title;
    /**
     * Starts null and is read only through getItem; no view is filled from it here.
     */
    protected Object mItem;

    public ItemCardContainerBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.collapseButton = root.findViewById(R.id.collapse_button);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.title = root.findViewById(R.id.title);
        setRootTag(root);
    }

    public static ItemCardContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemCardContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemCardContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The parent is passed only for layout params; attachment is done by addView below, which
        // throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.item_card_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemCardContainerBinding(bindingComponent, root);
    }

    public static ItemCardContainerBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemCardContainerBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // A binding of this class or a subclass already on the view is returned as is, without new
        // lookups.
        if (bound instanceof ItemCardContainerBinding) {
            return (ItemCardContainerBinding) bound;
        }
        return new ItemCardContainerBinding(bindingComponent, view);
    }

    public Object getItem() {
        return mItem;
    }

    public void setItem(Object item) {
        this.mItem = item;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
