/*
 * Inflates or adopts the central banner layout, which has no views with ids, so the binding holds
 * only the root. Inflation passes through the four-argument inflate, and bind returns a binding
 * already tagged on the view. There are no variables, so the rebind hooks have nothing to do.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/central_banner: its views with ids.
 */
public class CentralBannerBinding extends ViewDataBinding {


    public CentralBannerBinding(Object bindingComponent, View root) {
        // The root is tagged with this binding, which is how getBinding later recognises the view.
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static CentralBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static CentralBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static CentralBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The root is inflated unattached and then added by hand, so a null parent must come with
        // attachToParent false.
        View root = inflater.inflate(R.layout.central_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CentralBannerBinding(bindingComponent, root);
    }

    public static CentralBannerBinding bind(View view) {
        return bind(view, null);
    }

    public static CentralBannerBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof CentralBannerBinding) {
            return (CentralBannerBinding) bound;
        }
        return new CentralBannerBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * The rebind this requests ends in the empty executeBindings, so it has no effect on the
     * views.
     */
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
