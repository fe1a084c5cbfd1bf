/*
 * Wraps the item_additional_info_detail_text_row layout and carries one untyped variable, mData,
 * with no view fields. setData stores the value, notifies all property observers and requests a
 * rebind, while getData returns the same reference. Since executeBindings is empty, the value is
 * held for callers and observers only and is not written into the layout by this class.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_additional_info_detail_text_row: its views with ids and its variables.
 */
public class ItemAdditionalInfoDetailTextRowBinding extends ViewDataBinding {

    /**
     * Starts null and may be set to any object, null included.
     */
    protected Object mData;

    public ItemAdditionalInfoDetailTextRowBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static ItemAdditionalInfoDetailTextRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemAdditionalInfoDetailTextRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemAdditionalInfoDetailTextRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.item_additional_info_detail_text_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemAdditionalInfoDetailTextRowBinding(bindingComponent, root);
    }

    public static ItemAdditionalInfoDetailTextRowBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemAdditionalInfoDetailTextRowBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ItemAdditionalInfoDetailTextRowBinding) {
            return (ItemAdditionalInfoDetailTextRowBinding) bound;
        }
        // A new binding starts with mData null; data held by any binding of another type
        // previously on this view is not carried over.
        return new ItemAdditionalInfoDetailTextRowBinding(bindingComponent, view);
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        this.mData = data;
        // Observers are notified synchronously here, before the rebind requested on the next line
        // runs on a later frame.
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
