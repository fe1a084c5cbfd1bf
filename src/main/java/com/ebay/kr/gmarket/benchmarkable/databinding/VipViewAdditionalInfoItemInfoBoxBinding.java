/*
 * Wraps the root view of layout vip_view_additional_info_item_info_box in a binding that has no
 * variables and leaves its views as they were inflated. The inflate and bind overloads both end in
 * the constructor, which tags the root so that later calls to bind with that view return the
 * existing binding.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/vip_view_additional_info_item_info_box: its views with ids.
 */
public class VipViewAdditionalInfoItemInfoBoxBinding extends ViewDataBinding {


    public VipViewAdditionalInfoItemInfoBoxBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // The tag set here is what getBinding in bind reads back.
        setRootTag(root);
    }

    public static VipViewAdditionalInfoItemInfoBoxBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout params are not generated from a parent.
        return inflate(inflater, null, false, null);
    }

    public static VipViewAdditionalInfoItemInfoBoxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static VipViewAdditionalInfoItemInfoBoxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // With attach true, LayoutInflater would return parent itself; inflating unattached keeps
        // root as the layout's own top view.
        View root = inflater.inflate(R.layout.vip_view_additional_info_item_info_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new VipViewAdditionalInfoItemInfoBoxBinding(bindingComponent, root);
    }

    public static VipViewAdditionalInfoItemInfoBoxBinding bind(View view) {
        return bind(view, null);
    }

    public static VipViewAdditionalInfoItemInfoBoxBinding bind(View view, Object bindingComponent) {
        // Returns the tagged binding when it is of this class, so one view keeps one binding.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof VipViewAdditionalInfoItemInfoBoxBinding) {
            return (VipViewAdditionalInfoItemInfoBoxBinding) bound;
        }
        return new VipViewAdditionalInfoItemInfoBoxBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind; executeBindings is empty, so no view changes.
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
