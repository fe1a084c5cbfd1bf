/*
 * Creates the data-binding object for the vip_holder_central_banner layout, either by inflating it
 * with optional attachment to a parent or by reusing or wrapping a view through bind.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/vip_holder_central_banner: its views with ids.
 */
public class VipHolderCentralBannerBinding extends ViewDataBinding {


    public VipHolderCentralBannerBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Storing the binding on the root is what makes a later bind call on the same view return
        // this object.
        setRootTag(root);
    }

    public static VipHolderCentralBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static VipHolderCentralBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static VipHolderCentralBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.vip_holder_central_banner, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException; the one-argument inflate passes null with false, so it never
            // gets here.
            parent.addView(root);
        }
        return new VipHolderCentralBannerBinding(bindingComponent, root);
    }

    public static VipHolderCentralBannerBinding bind(View view) {
        return bind(view, null);
    }

    public static VipHolderCentralBannerBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // Only a binding of exactly this class is reused; a view tagged with a different binding
        // class, or with none, gets a fresh wrapper.
        if (bound instanceof VipHolderCentralBannerBinding) {
            return (VipHolderCentralBannerBinding) bound;
        }
        return new VipHolderCentralBannerBinding(bindingComponent, view);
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
