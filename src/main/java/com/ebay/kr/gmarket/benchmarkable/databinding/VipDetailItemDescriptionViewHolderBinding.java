/*
 * Gives the vip_detail_item_description_view_holder layout root a ViewDataBinding with no bound
 * variables, so its only state is what the base class holds for that root. New trees come from
 * inflate, existing views are wrapped by bind, and the root tag set in the constructor links the
 * two.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/vip_detail_item_description_view_holder: its views with ids.
 */
public class VipDetailItemDescriptionViewHolderBinding extends ViewDataBinding {


    public VipDetailItemDescriptionViewHolderBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static VipDetailItemDescriptionViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static VipDetailItemDescriptionViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static VipDetailItemDescriptionViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The inflater does not attach the view itself; it is added to the parent afterward only
        // when attachToParent is true, so the binding wraps the layout root rather than the
        // parent.
        View root = inflater.inflate(R.layout.vip_detail_item_description_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new VipDetailItemDescriptionViewHolderBinding(bindingComponent, root);
    }

    public static VipDetailItemDescriptionViewHolderBinding bind(View view) {
        return bind(view, null);
    }

    public static VipDetailItemDescriptionViewHolderBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof VipDetailItemDescriptionViewHolderBinding) {
            return (VipDetailItemDescriptionViewHolderBinding) bound;
        }
        return new VipDetailItemDescriptionViewHolderBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // The rebind this requests ends in the empty executeBindings, so no view changes.
        requestRebind();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // There are no observed fields to react to.
        return false;
    }
}
