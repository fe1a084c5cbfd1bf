/*
 * Creates or recognises bindings for the item_additional_info_info_box layout, which has no id
 * views or variables in this class. inflate builds the tree from the resource and bind reuses the
 * binding already tagged on a root, with both paths finishing in the constructor that sets that
 * tag.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_additional_info_info_box: its views with ids.
 */
public class ItemAdditionalInfoInfoBoxBinding extends ViewDataBinding {


    public ItemAdditionalInfoInfoBoxBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    /**
     * Shorthand for no parent, no attach and no component, so the returned root is detached.
     */
    public static ItemAdditionalInfoInfoBoxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemAdditionalInfoInfoBoxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemAdditionalInfoInfoBoxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.item_additional_info_info_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemAdditionalInfoInfoBoxBinding(bindingComponent, root);
    }

    public static ItemAdditionalInfoInfoBoxBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemAdditionalInfoInfoBoxBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // Returning the stored instance keeps one binding per root across repeated bind calls.
        if (bound instanceof ItemAdditionalInfoInfoBoxBinding) {
            return (ItemAdditionalInfoInfoBoxBinding) bound;
        }
        return new ItemAdditionalInfoInfoBoxBinding(bindingComponent, view);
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
     * Empty, so a rebind requested through invalidateAll changes no view.
     */
    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // False means the reported field change causes no rebind.
        return false;
    }
}
