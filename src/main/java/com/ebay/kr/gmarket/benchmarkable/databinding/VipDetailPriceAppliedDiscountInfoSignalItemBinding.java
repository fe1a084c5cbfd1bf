/*
 * Wraps the root of the vip_detail_price_applied_discount_info_signal_item layout in a
 * ViewDataBinding that declares no variables and keeps no fields of its own. inflate builds the
 * view tree and may attach it to a parent, and bind reuses whatever binding of this class the view
 * already carries or creates one. The constructor's root tag is what makes that reuse work.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/vip_detail_price_applied_discount_info_signal_item: its views with ids.
 */
public class VipDetailPriceAppliedDiscountInfoSignalItemBinding extends ViewDataBinding {


    public VipDetailPriceAppliedDiscountInfoSignalItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static VipDetailPriceAppliedDiscountInfoSignalItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static VipDetailPriceAppliedDiscountInfoSignalItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static VipDetailPriceAppliedDiscountInfoSignalItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.vip_detail_price_applied_discount_info_signal_item, parent, false);
        // Attaching by hand after inflation means the method returns the layout root rather than
        // the parent, whichever way attachToParent is set.
        if (attachToParent) {
            parent.addView(root);
        }
        return new VipDetailPriceAppliedDiscountInfoSignalItemBinding(bindingComponent, root);
    }

    public static VipDetailPriceAppliedDiscountInfoSignalItemBinding bind(View view) {
        return bind(view, null);
    }

    public static VipDetailPriceAppliedDiscountInfoSignalItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof VipDetailPriceAppliedDiscountInfoSignalItemBinding) {
            // Returning the existing instance here means repeated bind calls on one view do not
            // create extra wrappers.
            return (VipDetailPriceAppliedDiscountInfoSignalItemBinding) bound;
        }
        return new VipDetailPriceAppliedDiscountInfoSignalItemBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        // False, as there are no variables whose values could wait to be applied.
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
