/*
 * Wraps an inflated sort tooltip layout, keeping only its root view and one untyped data variable.
 * No child view is looked up, so callers reach the tree through the root. setData stores the
 * value, notifies property listeners and requests a rebind, but executeBindings is empty, so the
 * data is not pushed into the layout from this class.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/sort_tool_tip: its views with ids and its variables.
 */
public class SortToolTipBinding extends ViewDataBinding {

    protected Object mData;

    public SortToolTipBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Only the tag is set; with no view fields, the root is the sole handle.
        setRootTag(root);
    }

    public static SortToolTipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SortToolTipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SortToolTipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflated detached so parent only shapes the layout params; a null parent with
        // attachToParent true throws on addView.
        View root = inflater.inflate(R.layout.sort_tool_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SortToolTipBinding(bindingComponent, root);
    }

    public static SortToolTipBinding bind(View view) {
        return bind(view, null);
    }

    public static SortToolTipBinding bind(View view, Object bindingComponent) {
        // Reuses a binding of this type already tagged on the view, keeping its data.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SortToolTipBinding) {
            return (SortToolTipBinding) bound;
        }
        return new SortToolTipBinding(bindingComponent, view);
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        // The value is written before notifyChange, so listeners read the new data, and
        // requestRebind follows.
        this.mData = data;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, even after setData.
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
