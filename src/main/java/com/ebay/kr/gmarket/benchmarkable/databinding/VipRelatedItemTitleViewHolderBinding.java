/*
 * Wraps layout vip_related_item_title_view_holder in a binding that exposes only its root. New
 * trees come from inflate, whose one-argument form passes a null parent and does not attach.
 * Existing views go through bind, which returns a binding of this class already stored on the view
 * when there is one. No data is bound to the views.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/vip_related_item_title_view_holder: its views with ids.
 */
public class VipRelatedItemTitleViewHolderBinding extends ViewDataBinding {


    public VipRelatedItemTitleViewHolderBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Lets bind find this instance on the same root later.
        setRootTag(root);
    }

    public static VipRelatedItemTitleViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static VipRelatedItemTitleViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static VipRelatedItemTitleViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Returns the inflated root itself, since attachToRoot is false. The addView call below
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.vip_related_item_title_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new VipRelatedItemTitleViewHolderBinding(bindingComponent, root);
    }

    public static VipRelatedItemTitleViewHolderBinding bind(View view) {
        return bind(view, null);
    }

    public static VipRelatedItemTitleViewHolderBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof VipRelatedItemTitleViewHolderBinding) {
            return (VipRelatedItemTitleViewHolderBinding) bound;
        }
        return new VipRelatedItemTitleViewHolderBinding(bindingComponent, view);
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
        // No fields are observed, so changes are never handled here.
        return false;
    }
}
