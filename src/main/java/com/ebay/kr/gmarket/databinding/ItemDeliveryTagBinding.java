/*
 * Binds the item_delivery_tag layout, which exposes no id-bearing views, and holds a single
 * untyped fullWidth variable. The constructor only tags the root, so a later bind on that view
 * through getBinding finds this instance. inflate inflates detached and adds the root to the
 * parent only when asked. setFullWidth stores the value, notifies observers and requests a rebind.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_delivery_tag: its views with ids and its variables.
 */
public class ItemDeliveryTagBinding extends ViewDataBinding {

    protected Object mFullWidth;

    public ItemDeliveryTagBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Nothing is looked up by id; tagging the root is the constructor's only work beyond the
        // superclass call.
        setRootTag(root);
    }

    public static ItemDeliveryTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemDeliveryTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemDeliveryTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Passing the parent with attach false sizes the root by the parent's layout params while
        // returning the root rather than the parent.
        View root = inflater.inflate(R.layout.item_delivery_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemDeliveryTagBinding(bindingComponent, root);
    }

    public static ItemDeliveryTagBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemDeliveryTagBinding bind(View view, Object bindingComponent) {
        // A view tagged with another binding class fails the instanceof test, and a new instance
        // is built over it.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ItemDeliveryTagBinding) {
            return (ItemDeliveryTagBinding) bound;
        }
        return new ItemDeliveryTagBinding(bindingComponent, view);
    }

    public Object getFullWidth() {
        return mFullWidth;
    }

    public void setFullWidth(Object fullWidth) {
        // Storing first lets observers and the rebind read the new value through getFullWidth; the
        // field stays null until this runs.
        this.mFullWidth = fullWidth;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Requests a rebind only; mFullWidth keeps its value.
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
