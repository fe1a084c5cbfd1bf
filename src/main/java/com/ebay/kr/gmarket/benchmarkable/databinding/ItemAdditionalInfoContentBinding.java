/*
 * Provides the inflate and bind entry points for the item_additional_info_content layout; the
 * class keeps no view references and no variables, so callers reach inner views through getRoot.
 * Each path ends in the constructor, which tags the root so later bind calls on it return the same
 * object.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_additional_info_content: its views with ids.
 */
public class ItemAdditionalInfoContentBinding extends ViewDataBinding {


    public ItemAdditionalInfoContentBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static ItemAdditionalInfoContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemAdditionalInfoContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemAdditionalInfoContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The inflater is given parent but never attaches; the manual addView that follows is the
        // only attach step.
        View root = inflater.inflate(R.layout.item_additional_info_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemAdditionalInfoContentBinding(bindingComponent, root);
    }

    public static ItemAdditionalInfoContentBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemAdditionalInfoContentBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ItemAdditionalInfoContentBinding) {
            return (ItemAdditionalInfoContentBinding) bound;
        }
        return new ItemAdditionalInfoContentBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, including after invalidateAll.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Schedules executeBindings, which is empty here, so the request changes no view.
        requestRebind();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returning false tells the base class that no rebind is needed for the reported change.
        return false;
    }
}
