/*
 * Supplies the binding for the vip_holder_home_shopping_banner layout, where inflate creates and
 * optionally attaches a new view and bind returns or builds the binding for a view that already
 * exists.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/vip_holder_home_shopping_banner: its views with ids.
 */
public class VipHolderHomeShoppingBannerBinding extends ViewDataBinding {


    public VipHolderHomeShoppingBannerBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Without this tag on the root, getBinding in bind would find nothing and every bind call
        // would create a new wrapper.
        setRootTag(root);
    }

    public static VipHolderHomeShoppingBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static VipHolderHomeShoppingBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static VipHolderHomeShoppingBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Passing the parent only for layout params keeps the return value as the layout root;
        // with attachToParent true the root is added to the parent just after.
        View root = inflater.inflate(R.layout.vip_holder_home_shopping_banner, parent, false);
        if (attachToParent) {
            // Requires a non-null parent; inflate(inflater) avoids this step by passing null
            // together with false.
            parent.addView(root);
        }
        return new VipHolderHomeShoppingBannerBinding(bindingComponent, root);
    }

    public static VipHolderHomeShoppingBannerBinding bind(View view) {
        return bind(view, null);
    }

    public static VipHolderHomeShoppingBannerBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // Reuse example: calling bind on the root that inflate returned gives back the very
        // instance inflate constructed, since the constructor tagged that root.
        if (bound instanceof VipHolderHomeShoppingBannerBinding) {
            return (VipHolderHomeShoppingBannerBinding) bound;
        }
        return new VipHolderHomeShoppingBannerBinding(bindingComponent, view);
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
