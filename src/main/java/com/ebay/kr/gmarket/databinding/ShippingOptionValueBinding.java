/*
 * Holds the container and value text of the shipping option value layout, found by id when inflate
 * or bind creates the binding. The root view carries the binding as its tag, so bind on an already
 * bound view returns the existing binding rather than a new one. There are no data variables, and
 * executeBindings changes no view.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/shipping_option_value: its views with ids.
 */
public class ShippingOptionValueBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final TextView valueText;

    public ShippingOptionValueBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.container = root.findViewById(R.id.container);
        // findViewById gives null when the layout has no value_text id, and the final field then
        // stays null for this binding's life.
        this.valueText = root.findViewById(R.id.value_text);
        setRootTag(root);
    }

    public static ShippingOptionValueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ShippingOptionValueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ShippingOptionValueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflated unattached so the return value is the layout root even when a parent is given.
        // With attachToParent true, the addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.shipping_option_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ShippingOptionValueBinding(bindingComponent, root);
    }

    public static ShippingOptionValueBinding bind(View view) {
        return bind(view, null);
    }

    public static ShippingOptionValueBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // A view tagged by a binding of another class fails this check. It gets a fresh
        // ShippingOptionValueBinding, whose constructor retags the root.
        if (bound instanceof ShippingOptionValueBinding) {
            return (ShippingOptionValueBinding) bound;
        }
        return new ShippingOptionValueBinding(bindingComponent, view);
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
