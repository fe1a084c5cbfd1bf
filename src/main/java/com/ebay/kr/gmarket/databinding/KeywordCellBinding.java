/*
 * Wraps a view tree from the keyword_cell layout, which exposes no children by id, and holds two
 * untyped variables, data and holder. Instances come from inflate, which builds and optionally
 * attaches a new tree, or from bind, which returns the binding already tagged on a root. Each
 * setter stores its value, notifies observers registered on this binding and schedules a rebind.
 * executeBindings writes nothing to the views, so the values are only read back through the
 * getters.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/keyword_cell: its views with ids and its variables.
 */
public class KeywordCellBinding extends ViewDataBinding {

    protected Object mData;
    protected Object mHolder;

    public KeywordCellBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static KeywordCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static KeywordCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static KeywordCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // With attach set to false the inflater returns the cell's own root and only borrows the
        // parent for layout params. Attachment happens in the next step and only on request, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.keyword_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new KeywordCellBinding(bindingComponent, root);
    }

    public static KeywordCellBinding bind(View view) {
        return bind(view, null);
    }

    public static KeywordCellBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof KeywordCellBinding) {
            return (KeywordCellBinding) bound;
        }
        return new KeywordCellBinding(bindingComponent, view);
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        this.mData = data;
        notifyChange();
        requestRebind();
    }

    public Object getHolder() {
        return mHolder;
    }

    public void setHolder(Object holder) {
        this.mHolder = holder;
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
