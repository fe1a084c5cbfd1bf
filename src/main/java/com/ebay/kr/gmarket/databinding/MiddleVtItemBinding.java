/*
 * Wraps the root of the middle_vt_item layout without looking up any child views or keeping any
 * variables. The inflate overloads all funnel into the four-argument form, passing null for
 * whatever the caller leaves out. bind reuses a binding already tagged on the view, or else
 * creates one.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/middle_vt_item: its views with ids.
 */
public class MiddleVtItemBinding extends ViewDataBinding {


    public MiddleVtItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static MiddleVtItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static MiddleVtItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static MiddleVtItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflating with attachToRoot false still gives root the parent's layout params, and the
        // view is added by hand below. Passing attachToParent as true with a null parent makes
        // addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.middle_vt_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MiddleVtItemBinding(bindingComponent, root);
    }

    public static MiddleVtItemBinding bind(View view) {
        return bind(view, null);
    }

    public static MiddleVtItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof MiddleVtItemBinding) {
            return (MiddleVtItemBinding) bound;
        }
        // Reached when the view carries no binding or one of another class; the constructor then
        // tags the view with the new binding.
        return new MiddleVtItemBinding(bindingComponent, view);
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
