/*
 * Binds layout holder_claim_customer_service_info_section, which exposes no views by id; the
 * binding holds only the root plus two Object variables, data and viewHolder. Instances come from
 * inflate or bind, and the setRootTag call in the constructor lets a later bind on the same root
 * find this instance. Setting a variable notifies property-change callbacks and schedules a
 * rebind. Because executeBindings is empty, that rebind changes no view.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/holder_claim_customer_service_info_section: its views with ids and its variables.
 */
public class HolderClaimCustomerServiceInfoSectionBinding extends ViewDataBinding {

    protected Object mData;
    protected Object mViewHolder;

    public HolderClaimCustomerServiceInfoSectionBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // With no fields to fill, tagging the root is the only work here. Without it, getBinding
        // in bind would not find this instance and would build a new binding on each call.
        setRootTag(root);
    }

    public static HolderClaimCustomerServiceInfoSectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static HolderClaimCustomerServiceInfoSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static HolderClaimCustomerServiceInfoSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.holder_claim_customer_service_info_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HolderClaimCustomerServiceInfoSectionBinding(bindingComponent, root);
    }

    public static HolderClaimCustomerServiceInfoSectionBinding bind(View view) {
        return bind(view, null);
    }

    public static HolderClaimCustomerServiceInfoSectionBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof HolderClaimCustomerServiceInfoSectionBinding) {
            return (HolderClaimCustomerServiceInfoSectionBinding) bound;
        }
        // The new binding's setRootTag replaces whatever tag getBinding found on view, so a
        // binding of another type on that view is no longer returned by getBinding.
        return new HolderClaimCustomerServiceInfoSectionBinding(bindingComponent, view);
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        this.mData = data;
        notifyChange();
        requestRebind();
    }

    public Object getViewHolder() {
        return mViewHolder;
    }

    public void setViewHolder(Object viewHolder) {
        this.mViewHolder = viewHolder;
        notifyChange();
        requestRebind();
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
