/*
 * Connects the vip_holder_service_banner layout to a data-binding object without variables,
 * obtained by inflating the layout or by binding an existing view.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/vip_holder_service_banner: its views with ids.
 */
public class VipHolderServiceBannerBinding extends ViewDataBinding {


    public VipHolderServiceBannerBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // The root tag set here lets getBinding inside bind hand back this instance for the same
        // view.
        setRootTag(root);
    }

    public static VipHolderServiceBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static VipHolderServiceBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static VipHolderServiceBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflates with attachToRoot false so the layout root, not the parent, comes back; a
        // supplied parent still shapes its layout params.
        View root = inflater.inflate(R.layout.vip_holder_service_banner, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException at this call, so
            // attaching requires a container.
            parent.addView(root);
        }
        return new VipHolderServiceBannerBinding(bindingComponent, root);
    }

    public static VipHolderServiceBannerBinding bind(View view) {
        return bind(view, null);
    }

    public static VipHolderServiceBannerBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof VipHolderServiceBannerBinding) {
            return (VipHolderServiceBannerBinding) bound;
        }
        return new VipHolderServiceBannerBinding(bindingComponent, view);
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

    /**
     * Returns false because no observable field is registered, so no field change leads to a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
