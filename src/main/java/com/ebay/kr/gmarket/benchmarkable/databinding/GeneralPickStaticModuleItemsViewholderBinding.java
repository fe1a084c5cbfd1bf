/*
 * Wraps the general_pick_static_module_items_viewholder layout's root with no view fields and no
 * variables. inflate creates the root from the layout resource and can attach it to a parent. bind
 * first returns any binding of this class already tagged on the given root, otherwise it wraps
 * that root anew. The constructor only tags the root, which is what lets bind find the instance
 * again.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/general_pick_static_module_items_viewholder: its views with ids.
 */
public class GeneralPickStaticModuleItemsViewholderBinding extends ViewDataBinding {


    public GeneralPickStaticModuleItemsViewholderBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // The constructor's only step; without it each bind(root) would build a fresh binding.
        setRootTag(root);
    }

    public static GeneralPickStaticModuleItemsViewholderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static GeneralPickStaticModuleItemsViewholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static GeneralPickStaticModuleItemsViewholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Parent is used for layout params during inflation, while attaching happens in addView.
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.general_pick_static_module_items_viewholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new GeneralPickStaticModuleItemsViewholderBinding(bindingComponent, root);
    }

    public static GeneralPickStaticModuleItemsViewholderBinding bind(View view) {
        return bind(view, null);
    }

    public static GeneralPickStaticModuleItemsViewholderBinding bind(View view, Object bindingComponent) {
        // A null tag or a binding of another class leads to construction, which retags the view.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof GeneralPickStaticModuleItemsViewholderBinding) {
            return (GeneralPickStaticModuleItemsViewholderBinding) bound;
        }
        return new GeneralPickStaticModuleItemsViewholderBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // There are no variables to clear, so invalidating just requests a rebind.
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
