/*
 * Supplies inflate and bind entry points for the item_additional_info_button layout, with no view
 * fields and no variables. Its constructor only tags the root view, so the binding serves to
 * inflate the layout and to recognise it again later via bind.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_additional_info_button: its views with ids.
 */
public class ItemAdditionalInfoButtonBinding extends ViewDataBinding {


    public ItemAdditionalInfoButtonBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // With no id lookups, tagging the root is the constructor's only effect on the view tree.
        setRootTag(root);
    }

    public static ItemAdditionalInfoButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemAdditionalInfoButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemAdditionalInfoButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.item_additional_info_button, parent, false);
        if (attachToParent) {
            // addView here uses the LayoutParams the inflater built from parent, so the root keeps
            // its layout_ sizes.
            parent.addView(root);
        }
        return new ItemAdditionalInfoButtonBinding(bindingComponent, root);
    }

    public static ItemAdditionalInfoButtonBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemAdditionalInfoButtonBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // Only this class or a subclass matches; any other binding on the tag leads to a new
        // binding that overwrites it.
        if (bound instanceof ItemAdditionalInfoButtonBinding) {
            return (ItemAdditionalInfoButtonBinding) bound;
        }
        return new ItemAdditionalInfoButtonBinding(bindingComponent, view);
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
