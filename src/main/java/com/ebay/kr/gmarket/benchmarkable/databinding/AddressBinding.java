/*
 * Inflates or adopts the address layout without holding any child views, since the layout declares
 * none with ids. The inflate overloads fill in null parent, false and a null component, then meet
 * in the four-argument form. bind reuses a binding already tagged on the view.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/address: its views with ids.
 */
public class AddressBinding extends ViewDataBinding {


    public AddressBinding(Object bindingComponent, View root) {
        // The root is tagged with this binding so that a later bind on the same view returns this
        // object.
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static AddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static AddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static AddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AddressBinding(bindingComponent, root);
    }

    public static AddressBinding bind(View view) {
        return bind(view, null);
    }

    public static AddressBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof AddressBinding) {
            return (AddressBinding) bound;
        }
        return new AddressBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // requestRebind leads only to executeBindings, which is empty here, so invalidating
        // changes nothing on screen.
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
