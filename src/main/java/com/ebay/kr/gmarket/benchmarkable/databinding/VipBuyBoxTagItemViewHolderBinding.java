/*
 * Wraps vip_buy_box_tag_item_view_holder in a binding with no child-view fields and no variables,
 * tracking just the root. The constructor tags the root, and bind reads that tag back and reuses
 * the binding when it is of this class.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/vip_buy_box_tag_item_view_holder: its views with ids.
 */
public class VipBuyBoxTagItemViewHolderBinding extends ViewDataBinding {


    public VipBuyBoxTagItemViewHolderBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // This is the only step needed, since there are no id lookups.
        setRootTag(root);
    }

    public static VipBuyBoxTagItemViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static VipBuyBoxTagItemViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static VipBuyBoxTagItemViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Attach is false in the inflate call, so the layout root and not the parent is returned;
        // addView attaches it only when attachToParent is true.
        View root = inflater.inflate(R.layout.vip_buy_box_tag_item_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new VipBuyBoxTagItemViewHolderBinding(bindingComponent, root);
    }

    public static VipBuyBoxTagItemViewHolderBinding bind(View view) {
        return bind(view, null);
    }

    public static VipBuyBoxTagItemViewHolderBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof VipBuyBoxTagItemViewHolderBinding) {
            return (VipBuyBoxTagItemViewHolderBinding) bound;
        }
        // Reached for an untagged view or for one bound to another class.
        return new VipBuyBoxTagItemViewHolderBinding(bindingComponent, view);
    }

    /**
     * Always false, because no dirty state is kept.
     */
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
