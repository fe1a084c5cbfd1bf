/*
 * Wraps the vip_g_live_banner layout in a data-binding object that holds one untyped view-data
 * value. Callers get an instance either through the inflate overloads or through bind on an
 * existing view, and both routes end in the constructor. Setting the value stores it, notifies
 * observers and schedules a rebind.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/vip_g_live_banner: its views with ids and its variables.
 */
public class VipGLiveBannerBinding extends ViewDataBinding {

    protected Object mViewData;

    public VipGLiveBannerBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Tagging the root with this binding lets getBinding in bind return this same object later
        // instead of a second wrapper around the view.
        setRootTag(root);
    }

    public static VipGLiveBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static VipGLiveBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static VipGLiveBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // With attachToRoot false, the call returns the layout's own root, which is the view this
        // binding must wrap; attaching is done by hand below.
        View root = inflater.inflate(R.layout.vip_g_live_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new VipGLiveBannerBinding(bindingComponent, root);
    }

    public static VipGLiveBannerBinding bind(View view) {
        return bind(view, null);
    }

    public static VipGLiveBannerBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof VipGLiveBannerBinding) {
            return (VipGLiveBannerBinding) bound;
        }
        return new VipGLiveBannerBinding(bindingComponent, view);
    }

    public Object getViewData() {
        return mViewData;
    }

    public void setViewData(Object viewData) {
        // The field is assigned before notifyChange and requestRebind, so anything reacting to
        // either already reads the new value.
        this.mViewData = viewData;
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
