/*
 * Binds the plcc_banner layout with no child-view fields and one untyped item variable. inflate
 * and bind produce or reuse the binding, and setRootTag in the constructor ties the root to this
 * instance. setItem is the only way the variable changes: it stores the value, then notifyChange
 * informs observers and requestRebind schedules executeBindings.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/plcc_banner: its views with ids and its variables.
 */
public class PlccBannerBinding extends ViewDataBinding {

    /**
     * Null until setItem is called; getItem returns it unchanged, whatever type was passed.
     */
    protected Object mItem;

    public PlccBannerBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static PlccBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static PlccBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static PlccBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.plcc_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PlccBannerBinding(bindingComponent, root);
    }

    public static PlccBannerBinding bind(View view) {
        return bind(view, null);
    }

    /**
     * A view that already holds a PlccBannerBinding gets it back with its current item kept, while
     * a new binding starts with item null.
     */
    public static PlccBannerBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof PlccBannerBinding) {
            return (PlccBannerBinding) bound;
        }
        return new PlccBannerBinding(bindingComponent, view);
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
        // Schedules a rebind without touching the stored item.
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
