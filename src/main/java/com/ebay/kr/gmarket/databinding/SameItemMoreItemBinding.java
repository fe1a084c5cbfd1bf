/*
 * Holds one untyped view holder variable for same_item_more_item, with no views looked up.
 * setViewHolder stores the value, calls notifyChange so property listeners hear of it, then calls
 * requestRebind; getViewHolder returns the stored value. Creation goes through inflate or bind,
 * and bind reuses a binding already tagged on the view.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/same_item_more_item: its views with ids and its variables.
 */
public class SameItemMoreItemBinding extends ViewDataBinding {

    protected Object mViewHolder;

    public SameItemMoreItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static SameItemMoreItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SameItemMoreItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SameItemMoreItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflation never attaches the view. When attachToParent is true the root is added below,
        // which keeps the return value the layout root and requires a non-null parent.
        View root = inflater.inflate(R.layout.same_item_more_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SameItemMoreItemBinding(bindingComponent, root);
    }

    public static SameItemMoreItemBinding bind(View view) {
        return bind(view, null);
    }

    public static SameItemMoreItemBinding bind(View view, Object bindingComponent) {
        // Reusing the tagged binding keeps its view holder; the component passed here is used only
        // when a new binding must be built.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SameItemMoreItemBinding) {
            return (SameItemMoreItemBinding) bound;
        }
        return new SameItemMoreItemBinding(bindingComponent, view);
    }

    public Object getViewHolder() {
        return mViewHolder;
    }

    public void setViewHolder(Object viewHolder) {
        this.mViewHolder = viewHolder;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // False, because setting the view holder never leaves work waiting for executeBindings.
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
