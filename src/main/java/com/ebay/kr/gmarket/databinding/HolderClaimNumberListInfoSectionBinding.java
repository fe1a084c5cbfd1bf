/*
 * Binds layout holder_claim_number_list_info_section: a RecyclerView looked up by id and a single
 * variable, data. The shorter inflate overloads both end in the four-argument one, which inflates
 * detached and attaches only on request. bind reuses the binding already tagged on a view. setData
 * stores the value, fires property-change callbacks and schedules executeBindings, whose empty
 * body leaves the views as they are.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/holder_claim_number_list_info_section: its views with ids and its variables.
 */
public class HolderClaimNumberListInfoSectionBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    protected Object mData;

    public HolderClaimNumberListInfoSectionBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // This is null when the bound root has no view with id recyclerView. Otherwise, because
        // the field is final, it is the same RecyclerView object for the life of this binding.
        this.recyclerView = root.findViewById(R.id.recyclerView);
        setRootTag(root);
    }

    public static HolderClaimNumberListInfoSectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static HolderClaimNumberListInfoSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static HolderClaimNumberListInfoSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.holder_claim_number_list_info_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HolderClaimNumberListInfoSectionBinding(bindingComponent, root);
    }

    public static HolderClaimNumberListInfoSectionBinding bind(View view) {
        return bind(view, null);
    }

    public static HolderClaimNumberListInfoSectionBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof HolderClaimNumberListInfoSectionBinding) {
            return (HolderClaimNumberListInfoSectionBinding) bound;
        }
        return new HolderClaimNumberListInfoSectionBinding(bindingComponent, view);
    }

    public Object getData() {
        return mData;
    }

    /**
     * Any Object, null included, is stored unchecked. getData returns exactly the last value set,
     * or null if setData was never called.
     */
    public void setData(Object data) {
        this.mData = data;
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
