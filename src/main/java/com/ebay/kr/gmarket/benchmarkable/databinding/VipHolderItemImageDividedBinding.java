/*
 * Produces the data-binding object for the vip_holder_item_image_divided layout through inflate or
 * bind; it has no variables, so it only connects the layout to the binding framework.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/vip_holder_item_image_divided: its views with ids.
 */
public class VipHolderItemImageDividedBinding extends ViewDataBinding {


    public VipHolderItemImageDividedBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // bind finds this instance later only because the constructor stores it on the root here.
        setRootTag(root);
    }

    public static VipHolderItemImageDividedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static VipHolderItemImageDividedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static VipHolderItemImageDividedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The layout is inflated against the parent without attaching, so the returned view is the
        // layout root; attachment happens next, and only on request.
        View root = inflater.inflate(R.layout.vip_holder_item_image_divided, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if parent is null while attachToParent is true, so
            // callers attaching the view must pass a real container.
            parent.addView(root);
        }
        return new VipHolderItemImageDividedBinding(bindingComponent, root);
    }

    public static VipHolderItemImageDividedBinding bind(View view) {
        return bind(view, null);
    }

    public static VipHolderItemImageDividedBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // A second bind on the same view returns the instance created by the first, because the
        // first constructor call tagged that view.
        if (bound instanceof VipHolderItemImageDividedBinding) {
            return (VipHolderItemImageDividedBinding) bound;
        }
        return new VipHolderItemImageDividedBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * Left empty, so a rebind scheduled by invalidateAll runs without touching any view.
     */
    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
