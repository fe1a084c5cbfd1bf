/*
 * Binds the mini_shop_goods_item layout, exposing one plain View, deliveryTagsView, located by id,
 * and no variables. inflate creates the tree and then the binding, adding the root to the parent
 * in between when requested. bind prefers the binding already tagged on the view. The
 * constructor's setRootTag call is what ties the root back to this object for that lookup.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/mini_shop_goods_item: its views with ids.
 */
public class MiniShopGoodsItemBinding extends ViewDataBinding {

    public final View deliveryTagsView;

    public MiniShopGoodsItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // The field is typed View, so callers needing a more specific type must cast. It is null
        // when the id is missing under root.
        this.deliveryTagsView = root.findViewById(R.id.deliveryTagsView);
        setRootTag(root);
    }

    public static MiniShopGoodsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static MiniShopGoodsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static MiniShopGoodsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.mini_shop_goods_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MiniShopGoodsItemBinding(bindingComponent, root);
    }

    public static MiniShopGoodsItemBinding bind(View view) {
        return bind(view, null);
    }

    public static MiniShopGoodsItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof MiniShopGoodsItemBinding) {
            return (MiniShopGoodsItemBinding) bound;
        }
        // Reached when the view has no binding or has a binding of another class; the new instance
        // replaces the tag.
        return new MiniShopGoodsItemBinding(bindingComponent, view);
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
