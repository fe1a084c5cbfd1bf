/*
 * Binds the mini_shop_goods layout, keeping no child-view fields and no variables, so only the
 * root view is held. The four-argument inflate is the single place that inflates, and the two
 * shorter overloads just supply a null parent, false or a null binding component. bind hands back
 * an existing binding of this class from the view's tag before creating one.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/mini_shop_goods: its views with ids.
 */
public class MiniShopGoodsBinding extends ViewDataBinding {


    public MiniShopGoodsBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static MiniShopGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static MiniShopGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static MiniShopGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.mini_shop_goods, parent, false);
        // attachToParent alone decides attachment. A true value with a null parent throws
        // NullPointerException at addView; the one-argument overload never passes that
        // combination.
        if (attachToParent) {
            parent.addView(root);
        }
        return new MiniShopGoodsBinding(bindingComponent, root);
    }

    public static MiniShopGoodsBinding bind(View view) {
        return bind(view, null);
    }

    public static MiniShopGoodsBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof MiniShopGoodsBinding) {
            return (MiniShopGoodsBinding) bound;
        }
        return new MiniShopGoodsBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Schedules a rebind; there is no state to reset first.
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
