/*
 * Wraps an inflated info_row layout that exposes no child views, only the root tagged with this
 * binding and one untyped variable, data. setData stores the value, notifies observers and
 * requests a rebind, while executeBindings writes nothing. bind returns an InfoRowBinding already
 * tagged on the view before it builds a new one.
 */
package com.ebay.kr.gmarket.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/info_row: its views with ids and its variables.
 */
public class InfoRowBinding extends ViewDataBinding {

    /**
     * Null until setData is called; getData returns it unchanged.
     */
    protected Object mData;

    public InfoRowBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // The only setup step: it tags the root so a later bind finds this object.
        setRootTag(root);
    }

    public static InfoRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static InfoRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * parent must be non-null when attachToParent is true; inflation itself uses parent only for
     * layout params.
     */
    public static InfoRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.info_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new InfoRowBinding(bindingComponent, root);
    }

    public static InfoRowBinding bind(View view) {
        return bind(view, null);
    }

    /**
     * A binding of this class already on the view is reused; otherwise a new one wraps the view.
     */
    public static InfoRowBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof InfoRowBinding) {
            return (InfoRowBinding) bound;
        }
        return new InfoRowBinding(bindingComponent, view);
    }

    public Object getData() {
        return mData;
    }

    /**
     * Any value is accepted, null included; notifyChange signals all properties changed and
     * requestRebind queues executeBindings.
     */
    public void setData(Object data) {
        this.mData = data;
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
        // Nothing is observed, so change callbacks always report false.
        return false;
    }
}
