/*
 * Wraps the root of a mini_filter_depth_item layout and stores one untyped item. setItem records
 * the item, informs property observers through notifyChange and requests a rebind. Since
 * executeBindings sets nothing and no child views are looked up, the item can only be read again
 * through getItem. bind returns the binding already tagged on a view when it is of this class.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/mini_filter_depth_item: its views with ids and its variables.
 */
public class MiniFilterDepthItemBinding extends ViewDataBinding {

    /**
     * The field is held as Object, so any type is accepted and callers cast it on read; it stays
     * null until setItem is first called.
     */
    protected Object mItem;

    public MiniFilterDepthItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static MiniFilterDepthItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static MiniFilterDepthItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static MiniFilterDepthItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.mini_filter_depth_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MiniFilterDepthItemBinding(bindingComponent, root);
    }

    public static MiniFilterDepthItemBinding bind(View view) {
        return bind(view, null);
    }

    public static MiniFilterDepthItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof MiniFilterDepthItemBinding) {
            return (MiniFilterDepthItemBinding) bound;
        }
        return new MiniFilterDepthItemBinding(bindingComponent, view);
    }

    public Object getItem() {
        return mItem;
    }

    public void setItem(Object item) {
        this.mItem = item;
        // notifyChange calls observers at once, before the rebind queued on the next line has run.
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
