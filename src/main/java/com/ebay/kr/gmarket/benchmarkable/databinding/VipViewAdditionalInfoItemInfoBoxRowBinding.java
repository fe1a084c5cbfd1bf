/*
 * Gives the root of layout vip_view_additional_info_item_info_box_row a binding with no variables,
 * so it only holds the root view. Inflating goes through the four-argument inflate, which attaches
 * to parent afterwards if asked. Binding an existing view goes through the two-argument bind,
 * which reuses a tagged binding. Both paths construct via the constructor, which tags the root.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/vip_view_additional_info_item_info_box_row: its views with ids.
 */
public class VipViewAdditionalInfoItemInfoBoxRowBinding extends ViewDataBinding {


    public VipViewAdditionalInfoItemInfoBoxRowBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Tags the root with this binding so bind can hand it back for the same view.
        setRootTag(root);
    }

    public static VipViewAdditionalInfoItemInfoBoxRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static VipViewAdditionalInfoItemInfoBoxRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static VipViewAdditionalInfoItemInfoBoxRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // attachToParent is not passed on, so the returned view is the inflated root; with
        // attachToRoot set, LayoutInflater would return parent.
        View root = inflater.inflate(R.layout.vip_view_additional_info_item_info_box_row, parent, false);
        if (attachToParent) {
            // Throws when parent is null, which the one-argument inflate avoids by passing false.
            parent.addView(root);
        }
        return new VipViewAdditionalInfoItemInfoBoxRowBinding(bindingComponent, root);
    }

    public static VipViewAdditionalInfoItemInfoBoxRowBinding bind(View view) {
        return bind(view, null);
    }

    public static VipViewAdditionalInfoItemInfoBoxRowBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof VipViewAdditionalInfoItemInfoBoxRowBinding) {
            return (VipViewAdditionalInfoItemInfoBoxRowBinding) bound;
        }
        // Reached for untagged views or views bound by another class; the constructor then re-tags
        // the view.
        return new VipViewAdditionalInfoItemInfoBoxRowBinding(bindingComponent, view);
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
