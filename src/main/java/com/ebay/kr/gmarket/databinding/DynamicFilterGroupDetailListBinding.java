package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/dynamic_filter_group_detail_list: its views with ids.
 */
public class DynamicFilterGroupDetailListBinding extends ViewDataBinding {


    public DynamicFilterGroupDetailListBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static DynamicFilterGroupDetailListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static DynamicFilterGroupDetailListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static DynamicFilterGroupDetailListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.dynamic_filter_group_detail_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DynamicFilterGroupDetailListBinding(bindingComponent, root);
    }

    public static DynamicFilterGroupDetailListBinding bind(View view) {
        return bind(view, null);
    }

    public static DynamicFilterGroupDetailListBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof DynamicFilterGroupDetailListBinding) {
            return (DynamicFilterGroupDetailListBinding) bound;
        }
        return new DynamicFilterGroupDetailListBinding(bindingComponent, view);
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
