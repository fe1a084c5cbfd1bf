/*
 * Wraps the more-landing layout's root in a ViewDataBinding that holds no child view references
 * and no variables. A caller either inflates the layout through the overloads, which share one
 * path, or binds an existing view, reusing any instance of this class already tagged on it.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_additional_info_more_landing: its views with ids.
 */
public class ItemAdditionalInfoMoreLandingBinding extends ViewDataBinding {


    public ItemAdditionalInfoMoreLandingBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Without this tag, getBinding(root) in bind would not see this instance, and repeated
        // bind calls would each build a new binding.
        setRootTag(root);
    }

    public static ItemAdditionalInfoMoreLandingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemAdditionalInfoMoreLandingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemAdditionalInfoMoreLandingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The parent is passed with attach set to false so it only shapes the layout params; the
        // explicit addView below then does the attaching when asked.
        View root = inflater.inflate(R.layout.item_additional_info_more_landing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemAdditionalInfoMoreLandingBinding(bindingComponent, root);
    }

    public static ItemAdditionalInfoMoreLandingBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemAdditionalInfoMoreLandingBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ItemAdditionalInfoMoreLandingBinding) {
            return (ItemAdditionalInfoMoreLandingBinding) bound;
        }
        return new ItemAdditionalInfoMoreLandingBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // requestRebind only schedules executeBindings, which is empty here, so invalidating
        // changes no view.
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
