/*
 * Provides a binding for layout vip_view_additional_info_item_title without variables, so
 * rebinding leaves the title's views unchanged. Every inflate overload delegates to the
 * four-argument one, and each bind overload delegates to the two-argument one. Both of those
 * construct the binding, and construction tags the root so that a repeated bind on the view
 * returns the instance already made.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/vip_view_additional_info_item_title: its views with ids.
 */
public class VipViewAdditionalInfoItemTitleBinding extends ViewDataBinding {


    public VipViewAdditionalInfoItemTitleBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Tags the root with this binding; bind depends on the tag to avoid wrapping one view
        // twice.
        setRootTag(root);
    }

    public static VipViewAdditionalInfoItemTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static VipViewAdditionalInfoItemTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static VipViewAdditionalInfoItemTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Keeps attachToRoot false so the returned view is the layout root rather than parent,
        // then attaches below if asked.
        View root = inflater.inflate(R.layout.vip_view_additional_info_item_title, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here.
            parent.addView(root);
        }
        return new VipViewAdditionalInfoItemTitleBinding(bindingComponent, root);
    }

    public static VipViewAdditionalInfoItemTitleBinding bind(View view) {
        return bind(view, null);
    }

    public static VipViewAdditionalInfoItemTitleBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof VipViewAdditionalInfoItemTitleBinding) {
            return (VipViewAdditionalInfoItemTitleBinding) bound;
        }
        // Builds a new binding when the tag holds none of this class; its constructor overwrites
        // the tag.
        return new VipViewAdditionalInfoItemTitleBinding(bindingComponent, view);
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
