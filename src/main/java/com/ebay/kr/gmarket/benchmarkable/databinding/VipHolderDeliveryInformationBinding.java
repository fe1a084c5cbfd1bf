/*
 * Provides the binding object for the vip_holder_delivery_information layout, created by the
 * inflate overloads or by bind, with no variables to set and no expressions to evaluate on rebind.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/vip_holder_delivery_information: its views with ids.
 */
public class VipHolderDeliveryInformationBinding extends ViewDataBinding {


    public VipHolderDeliveryInformationBinding(Object bindingComponent, View root) {
        // setRootTag links the root view to this instance, and bind depends on that link to find
        // it again.
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static VipHolderDeliveryInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static VipHolderDeliveryInformationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static VipHolderDeliveryInformationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflating with the parent but without attaching lets the layout take the parent's layout
        // params, while the returned view is still the layout root the binding needs; for example,
        // inflate(inflater, list, true) sizes the root for list and then adds it with addView.
        View root = inflater.inflate(R.layout.vip_holder_delivery_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new VipHolderDeliveryInformationBinding(bindingComponent, root);
    }

    public static VipHolderDeliveryInformationBinding bind(View view) {
        return bind(view, null);
    }

    public static VipHolderDeliveryInformationBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // A view already bound to this class comes back unchanged, so binding the same view twice
        // yields one instance.
        if (bound instanceof VipHolderDeliveryInformationBinding) {
            return (VipHolderDeliveryInformationBinding) bound;
        }
        return new VipHolderDeliveryInformationBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Requests a rebind of everything, though with no variables the pass leaves every view as it
     * was.
     */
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
