/*
 * Wraps the root of layout vip_view_additional_info_item_detail_text_row in a binding with no
 * variables or bound expressions. The layout is inflated through the inflate overloads, which
 * funnel into the four-argument form, or an inflated root is wrapped with bind. The constructor
 * sets the root's tag to the new binding. A later bind on that same root therefore returns the
 * stored object and creates no duplicate.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/vip_view_additional_info_item_detail_text_row: its views with ids.
 */
public class VipViewAdditionalInfoItemDetailTextRowBinding extends ViewDataBinding {


    public VipViewAdditionalInfoItemDetailTextRowBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // After this, getBinding(root) yields this binding, which is how bind avoids duplicates.
        setRootTag(root);
    }

    public static VipViewAdditionalInfoItemDetailTextRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static VipViewAdditionalInfoItemDetailTextRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static VipViewAdditionalInfoItemDetailTextRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Kept unattached during inflation so the result is the layout root; adding it to parent
        // is a separate step.
        View root = inflater.inflate(R.layout.vip_view_additional_info_item_detail_text_row, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return new VipViewAdditionalInfoItemDetailTextRowBinding(bindingComponent, root);
    }

    public static VipViewAdditionalInfoItemDetailTextRowBinding bind(View view) {
        return bind(view, null);
    }

    public static VipViewAdditionalInfoItemDetailTextRowBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof VipViewAdditionalInfoItemDetailTextRowBinding) {
            return (VipViewAdditionalInfoItemDetailTextRowBinding) bound;
        }
        // A view tagged with a different binding class, or none, gets a fresh binding that
        // replaces its tag.
        return new VipViewAdditionalInfoItemDetailTextRowBinding(bindingComponent, view);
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
