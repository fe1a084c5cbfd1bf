/*
 * Wraps the dummy filter layout, which has no views by id and no variables, so the binding only
 * owns and tags the root view. inflate creates that root from the layout and can add it to a
 * parent; bind wraps a given view or returns the binding already tagged on it. The four overrides
 * are fixed: no pending bindings, no field changes, an empty executeBindings, and invalidateAll
 * that only asks for a rebind.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/smile_delivery_dummy_filter: its views with ids.
 */
public class SmileDeliveryDummyFilterBinding extends ViewDataBinding {


    public SmileDeliveryDummyFilterBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // With no views to look up, tagging the root is the constructor's only work after the base
        // setup.
        setRootTag(root);
    }

    public static SmileDeliveryDummyFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SmileDeliveryDummyFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SmileDeliveryDummyFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The root is inflated unattached and added by hand below, so attachToParent true with a
        // null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.smile_delivery_dummy_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SmileDeliveryDummyFilterBinding(bindingComponent, root);
    }

    public static SmileDeliveryDummyFilterBinding bind(View view) {
        return bind(view, null);
    }

    public static SmileDeliveryDummyFilterBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // Reusing the tagged binding keeps one binding per root view instead of stacking new ones.
        if (bound instanceof SmileDeliveryDummyFilterBinding) {
            return (SmileDeliveryDummyFilterBinding) bound;
        }
        return new SmileDeliveryDummyFilterBinding(bindingComponent, view);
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
