/*
 * Binding of the delivery footer layout: it holds and tags the inflated root and has no view
 * fields, variables or bindings to run. inflate builds the root and optionally attaches it; bind
 * wraps a view or returns the binding already tagged on it.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/smile_delivery_footer: its views with ids.
 */
public class SmileDeliveryFooterBinding extends ViewDataBinding {


    public SmileDeliveryFooterBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Tagging the root lets a later bind on the same view return this object instead of a new
        // one.
        setRootTag(root);
    }

    public static SmileDeliveryFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SmileDeliveryFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SmileDeliveryFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflated unattached so the layout root, not the parent, is returned. The addView below
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.smile_delivery_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SmileDeliveryFooterBinding(bindingComponent, root);
    }

    public static SmileDeliveryFooterBinding bind(View view) {
        return bind(view, null);
    }

    public static SmileDeliveryFooterBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // The tag check reuses a binding of this class and wraps the view anew otherwise.
        if (bound instanceof SmileDeliveryFooterBinding) {
            return (SmileDeliveryFooterBinding) bound;
        }
        return new SmileDeliveryFooterBinding(bindingComponent, view);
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
