/*
 * Wraps the shipping option layout so callers reach its container, description, link and title
 * views through final fields looked up by id. A binding comes from inflate, which builds the view,
 * or from bind, which wraps an existing one. The root view is tagged with the binding, so later
 * bind calls on that view return the same object. Nothing is bound from data: executeBindings does
 * no work and no field changes are observed.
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
 * Binding of layout/shipping_option: its views with ids.
 */
public class ShippingOptionBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final TextView descriptionView;
    public final View linkView;
    public final View titleView;

    public ShippingOptionBinding(Object bindingComponent, View root) {
        // The zero passed here declares no observed fields, which matches onFieldChange reporting
        // no change for any id.
        super(0, root, bindingComponent);
        this.container = root.findViewById(R.id.container);
        this.descriptionView = root.findViewById(R.id.description_view);
        this.linkView = root.findViewById(R.id.link_view);
        this.titleView = root.findViewById(R.id.title_view);
        // Tagging comes after the lookups, so getBinding in bind only ever finds a binding whose
        // view fields are already set.
        setRootTag(root);
    }

    public static ShippingOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ShippingOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ShippingOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Passing the parent without attaching lets the inflater build layout params for it and
        // still return the layout's own root. The attach is done by hand below, so attachToParent
        // true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.shipping_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ShippingOptionBinding(bindingComponent, root);
    }

    public static ShippingOptionBinding bind(View view) {
        return bind(view, null);
    }

    public static ShippingOptionBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ShippingOptionBinding) {
            return (ShippingOptionBinding) bound;
        }
        return new ShippingOptionBinding(bindingComponent, view);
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
