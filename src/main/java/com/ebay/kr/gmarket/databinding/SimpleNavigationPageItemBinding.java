package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/simple_navigation_page_item: its views with ids.
 */
public class SimpleNavigationPageItemBinding extends ViewDataBinding {


    public SimpleNavigationPageItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static SimpleNavigationPageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SimpleNavigationPageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SimpleNavigationPageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.simple_navigation_page_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SimpleNavigationPageItemBinding(bindingComponent, root);
    }

    public static SimpleNavigationPageItemBinding bind(View view) {
        return bind(view, null);
    }

    public static SimpleNavigationPageItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SimpleNavigationPageItemBinding) {
            return (SimpleNavigationPageItemBinding) bound;
        }
        return new SimpleNavigationPageItemBinding(bindingComponent, view);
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
