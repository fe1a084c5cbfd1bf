/*
 * Binding of the empty delivery layout: it holds the inflated root and tags it so bind returns
 * this same object later. It has no view fields, variables or bindings to run, so every override
 * returns a fixed answer or only requests a rebind.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/smile_delivery_empty: its views with ids.
 */
public class SmileDeliveryEmptyBinding extends ViewDataBinding {


    public SmileDeliveryEmptyBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Tagging the root is what getBinding reads in bind; without it each bind call would build
        // a new binding.
        setRootTag(root);
    }

    public static SmileDeliveryEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SmileDeliveryEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SmileDeliveryEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The false argument makes inflate return the layout root rather than the parent. The
        // optional attach happens after, and needs a non-null parent.
        View root = inflater.inflate(R.layout.smile_delivery_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SmileDeliveryEmptyBinding(bindingComponent, root);
    }

    public static SmileDeliveryEmptyBinding bind(View view) {
        return bind(view, null);
    }

    public static SmileDeliveryEmptyBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // Only a binding of exactly this class hierarchy is reused; any other tag is replaced by
        // the new binding.
        if (bound instanceof SmileDeliveryEmptyBinding) {
            return (SmileDeliveryEmptyBinding) bound;
        }
        return new SmileDeliveryEmptyBinding(bindingComponent, view);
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
