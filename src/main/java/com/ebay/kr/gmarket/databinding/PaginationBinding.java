/*
 * Wraps the pagination layout in a binding that holds no child views or variables, so it only
 * inflates or adopts the root view. The inflate overloads all end in the four-argument one. bind
 * reuses a binding of this type already tagged on a given view.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/pagination: its views with ids.
 */
public class PaginationBinding extends ViewDataBinding {


    public PaginationBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Storing the binding as the root's tag is what bind later finds through getBinding.
        setRootTag(root);
    }

    public static PaginationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static PaginationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static PaginationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.pagination, parent, false);
        // Passing a null parent with attachToParent true fails with a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return new PaginationBinding(bindingComponent, root);
    }

    public static PaginationBinding bind(View view) {
        return bind(view, null);
    }

    public static PaginationBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof PaginationBinding) {
            return (PaginationBinding) bound;
        }
        return new PaginationBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since this binding keeps no state to bind.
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
