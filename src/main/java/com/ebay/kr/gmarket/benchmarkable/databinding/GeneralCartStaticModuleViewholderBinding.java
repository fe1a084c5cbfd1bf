/*
 * Wraps the general_cart_static_module_viewholder layout's root with no view fields and no
 * variables. inflate builds the root from the layout resource, optionally attaching it to a
 * parent. bind returns a binding of this class already tagged on a given root, or wraps the root
 * anew. The constructor only tags the root so later bind calls can find the instance.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/general_cart_static_module_viewholder: its views with ids.
 */
public class GeneralCartStaticModuleViewholderBinding extends ViewDataBinding {


    public GeneralCartStaticModuleViewholderBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Stores this binding as the root's tag, the link bind depends on.
        setRootTag(root);
    }

    public static GeneralCartStaticModuleViewholderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static GeneralCartStaticModuleViewholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static GeneralCartStaticModuleViewholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The root is inflated with parent for layout params but not attached there. addView
        // attaches it afterwards, throwing NullPointerException if parent is null while
        // attachToParent is true.
        View root = inflater.inflate(R.layout.general_cart_static_module_viewholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new GeneralCartStaticModuleViewholderBinding(bindingComponent, root);
    }

    public static GeneralCartStaticModuleViewholderBinding bind(View view) {
        return bind(view, null);
    }

    public static GeneralCartStaticModuleViewholderBinding bind(View view, Object bindingComponent) {
        // Tag is null or of another binding class: a new binding is constructed and retags the
        // view.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof GeneralCartStaticModuleViewholderBinding) {
            return (GeneralCartStaticModuleViewholderBinding) bound;
        }
        return new GeneralCartStaticModuleViewholderBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Invalidating only requests a rebind, since there are no variables to reset.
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
