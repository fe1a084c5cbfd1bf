/*
 * Wraps the root view of layout/fragment_express_shop_search in a data binding with no view fields
 * and no variables. Instances come from the inflate overloads, which all funnel into the
 * four-argument one, or from bind on a view that is already inflated. The overrides make every
 * rebind a no-op, because executeBindings has no body and hasPendingBindings always answers false.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/fragment_express_shop_search: its views with ids.
 */
public class FragmentExpressShopSearchBinding extends ViewDataBinding {


    public FragmentExpressShopSearchBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Tags the root with this binding; bind later reads that tag, so binding the same view
        // twice yields this one instance.
        setRootTag(root);
    }

    public static FragmentExpressShopSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static FragmentExpressShopSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static FragmentExpressShopSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflates without attaching, so parent only supplies layout params; the view is then
        // added by hand, and attachToParent true with a null parent fails on addView.
        View root = inflater.inflate(R.layout.fragment_express_shop_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentExpressShopSearchBinding(bindingComponent, root);
    }

    public static FragmentExpressShopSearchBinding bind(View view) {
        return bind(view, null);
    }

    public static FragmentExpressShopSearchBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof FragmentExpressShopSearchBinding) {
            return (FragmentExpressShopSearchBinding) bound;
        }
        return new FragmentExpressShopSearchBinding(bindingComponent, view);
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
