/*
 * Wraps the service_banner layout in a binding with no exposed views and no variables. The inflate
 * overloads all funnel into the four-argument version, which inflates, optionally attaches and
 * then builds the binding; bind wraps an existing view, reusing its tagged binding when it is of
 * this type.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/service_banner: its views with ids.
 */
public class ServiceBannerBinding extends ViewDataBinding {


    public ServiceBannerBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Storing this binding as the root's tag is what lets bind later return this instance for
        // the same view.
        setRootTag(root);
    }

    public static ServiceBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ServiceBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ServiceBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.service_banner, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return new ServiceBannerBinding(bindingComponent, root);
    }

    public static ServiceBannerBinding bind(View view) {
        return bind(view, null);
    }

    public static ServiceBannerBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ServiceBannerBinding) {
            return (ServiceBannerBinding) bound;
        }
        return new ServiceBannerBinding(bindingComponent, view);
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
