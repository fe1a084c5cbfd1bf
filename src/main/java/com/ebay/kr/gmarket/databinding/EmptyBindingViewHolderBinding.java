/*
 * Wraps a layout that exposes no views and no variables. The binding's only tie to the layout is
 * its root, which the constructor tags so that bind can find the same instance again.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/empty_binding_view_holder: its views with ids.
 */
public class EmptyBindingViewHolderBinding extends ViewDataBinding {


    public EmptyBindingViewHolderBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Tagging the root lets a later bind on this view return this object through getBinding
        // instead of building another.
        setRootTag(root);
    }

    public static EmptyBindingViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static EmptyBindingViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static EmptyBindingViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The parent, if any, only supplies layout params here; the root joins it below, and only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.empty_binding_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new EmptyBindingViewHolderBinding(bindingComponent, root);
    }

    public static EmptyBindingViewHolderBinding bind(View view) {
        return bind(view, null);
    }

    public static EmptyBindingViewHolderBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // Reuses a binding of this exact type already tagged on the view; otherwise a new one is
        // constructed and tags the view.
        if (bound instanceof EmptyBindingViewHolderBinding) {
            return (EmptyBindingViewHolderBinding) bound;
        }
        return new EmptyBindingViewHolderBinding(bindingComponent, view);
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
     * Nothing to apply, since the layout has no bound expressions; a rebind leaves the view as it
     * is.
     */
    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
