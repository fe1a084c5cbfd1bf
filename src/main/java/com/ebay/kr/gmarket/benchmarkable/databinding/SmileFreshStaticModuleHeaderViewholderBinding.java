/*
 * Wraps the smile_fresh_static_module_header_viewholder layout in a binding with no exposed views
 * and no variables. The three inflate overloads meet in the four-argument version, which inflates
 * without attaching, adds the root to the parent when asked, and builds the binding. bind instead
 * wraps an existing view, returning that view's binding when it already has one of this type.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/smile_fresh_static_module_header_viewholder: its views with ids.
 */
public class SmileFreshStaticModuleHeaderViewholderBinding extends ViewDataBinding {


    public SmileFreshStaticModuleHeaderViewholderBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Tagging the root makes this instance the one that getBinding, and so bind, returns for
        // that view afterwards.
        setRootTag(root);
    }

    public static SmileFreshStaticModuleHeaderViewholderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SmileFreshStaticModuleHeaderViewholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SmileFreshStaticModuleHeaderViewholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The parent is passed with attachToRoot false so the root gets layout params from it;
        // when attachToParent is true, that parent must not be null.
        View root = inflater.inflate(R.layout.smile_fresh_static_module_header_viewholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SmileFreshStaticModuleHeaderViewholderBinding(bindingComponent, root);
    }

    public static SmileFreshStaticModuleHeaderViewholderBinding bind(View view) {
        return bind(view, null);
    }

    public static SmileFreshStaticModuleHeaderViewholderBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // When a binding of this type is found, it is returned unchanged and the bindingComponent
        // argument is not used.
        if (bound instanceof SmileFreshStaticModuleHeaderViewholderBinding) {
            return (SmileFreshStaticModuleHeaderViewholderBinding) bound;
        }
        return new SmileFreshStaticModuleHeaderViewholderBinding(bindingComponent, view);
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
