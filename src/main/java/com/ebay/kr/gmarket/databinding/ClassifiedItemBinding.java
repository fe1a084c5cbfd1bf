/*
 * Binds the classified_item layout to two RecyclerViews, cards and items, and holds one untyped
 * item variable. inflate makes a new tree and bind reuses the binding tagged on a view. setItem
 * stores its value, notifies listeners and asks for a rebind, but executeBindings sends nothing to
 * either list, so callers must fill the lists themselves.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/classified_item: its views with ids and its variables.
 */
public class ClassifiedItemBinding extends ViewDataBinding {

    /**
     * Both lists are found once in the constructor, by the rv_cards and rv_items ids, and a
     * missing id leaves its field null.
     */
    public final RecyclerView rvCards;
    public final RecyclerView rvItems;
    /**
     * Typed as Object, so setItem accepts any value, null included, without checking it.
     */
    protected Object mItem;

    public ClassifiedItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.rvCards = root.findViewById(R.id.rv_cards);
        this.rvItems = root.findViewById(R.id.rv_items);
        // The tag set here is what bind reads back to return this instance rather than a
        // duplicate.
        setRootTag(root);
    }

    public static ClassifiedItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ClassifiedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ClassifiedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The inflater never attaches the view; a true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.classified_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ClassifiedItemBinding(bindingComponent, root);
    }

    public static ClassifiedItemBinding bind(View view) {
        return bind(view, null);
    }

    public static ClassifiedItemBinding bind(View view, Object bindingComponent) {
        // Only a tagged ClassifiedItemBinding is reused; otherwise the view is wrapped anew.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ClassifiedItemBinding) {
            return (ClassifiedItemBinding) bound;
        }
        return new ClassifiedItemBinding(bindingComponent, view);
    }

    public Object getItem() {
        return mItem;
    }

    public void setItem(Object item) {
        // Assigning first means a listener fired by notifyChange reads the new item through
        // getItem.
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

    /**
     * This body is empty, so the stored item never reaches rvCards or rvItems on its own.
     */
    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
