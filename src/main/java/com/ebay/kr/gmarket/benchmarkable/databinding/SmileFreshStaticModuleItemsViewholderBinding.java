/*
 * Binds the smile_fresh_static_module_items_viewholder layout without exposing child views or
 * holding variables. Callers inflate it, with the shorter overloads passing defaults to the
 * four-argument inflate, or wrap an existing view with bind, which first looks for a binding of
 * this type already attached to that view.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/smile_fresh_static_module_items_viewholder: its views with ids.
 */
public class SmileFreshStaticModuleItemsViewholderBinding extends ViewDataBinding {


    public SmileFreshStaticModuleItemsViewholderBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Without this tag, bind on the same view would not find this instance and would build a
        // second binding.
        setRootTag(root);
    }

    public static SmileFreshStaticModuleItemsViewholderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SmileFreshStaticModuleItemsViewholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SmileFreshStaticModuleItemsViewholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        View root = inflater.inflate(R.layout.smile_fresh_static_module_items_viewholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SmileFreshStaticModuleItemsViewholderBinding(bindingComponent, root);
    }

    public static SmileFreshStaticModuleItemsViewholderBinding bind(View view) {
        return bind(view, null);
    }

    public static SmileFreshStaticModuleItemsViewholderBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // Reuse hands back the existing instance with its original binding component; the one
        // passed here is dropped.
        if (bound instanceof SmileFreshStaticModuleItemsViewholderBinding) {
            return (SmileFreshStaticModuleItemsViewholderBinding) bound;
        }
        return new SmileFreshStaticModuleItemsViewholderBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Requests a rebind, which runs the empty executeBindings and so changes nothing in the
        // layout.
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
