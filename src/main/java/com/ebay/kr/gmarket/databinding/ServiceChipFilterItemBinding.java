package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/service_chip_filter_item: its views with ids.
 */
public class ServiceChipFilterItemBinding extends ViewDataBinding {


    public ServiceChipFilterItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static ServiceChipFilterItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ServiceChipFilterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ServiceChipFilterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.service_chip_filter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ServiceChipFilterItemBinding(bindingComponent, root);
    }

    public static ServiceChipFilterItemBinding bind(View view) {
        return bind(view, null);
    }

    public static ServiceChipFilterItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ServiceChipFilterItemBinding) {
            return (ServiceChipFilterItemBinding) bound;
        }
        return new ServiceChipFilterItemBinding(bindingComponent, view);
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
