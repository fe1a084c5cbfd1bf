package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/sub_sort_column_item: its views with ids.
 */
public class SubSortColumnItemBinding extends ViewDataBinding {


    public SubSortColumnItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static SubSortColumnItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SubSortColumnItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SubSortColumnItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.sub_sort_column_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SubSortColumnItemBinding(bindingComponent, root);
    }

    public static SubSortColumnItemBinding bind(View view) {
        return bind(view, null);
    }

    public static SubSortColumnItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SubSortColumnItemBinding) {
            return (SubSortColumnItemBinding) bound;
        }
        return new SubSortColumnItemBinding(bindingComponent, view);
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
