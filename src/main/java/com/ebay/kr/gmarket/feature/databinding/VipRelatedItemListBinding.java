/*
 * Wraps the vip_related_item_list layout with one view, deliveryTagsView, found by id, and no
 * variables. The shorter inflate overloads default to null and false and end in the four-argument
 * form, which inflates and then optionally attaches. bind hands back a VipRelatedItemListBinding
 * already stored on the view, and otherwise constructs one.
 */
package com.ebay.kr.gmarket.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/vip_related_item_list: its views with ids.
 */
public class VipRelatedItemListBinding extends ViewDataBinding {

    public final View deliveryTagsView;

    /**
     * deliveryTagsView is null if the id is not found under root. The final setRootTag stores this
     * binding so that bind can return it.
     */
    public VipRelatedItemListBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.deliveryTagsView = root.findViewById(R.id.deliveryTagsView);
        setRootTag(root);
    }

    public static VipRelatedItemListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static VipRelatedItemListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static VipRelatedItemListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // attachToRoot is false, so the parent lends layout params only and the root is not added.
        View root = inflater.inflate(R.layout.vip_related_item_list, parent, false);
        // attachToParent true requires a parent; null makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return new VipRelatedItemListBinding(bindingComponent, root);
    }

    public static VipRelatedItemListBinding bind(View view) {
        return bind(view, null);
    }

    public static VipRelatedItemListBinding bind(View view, Object bindingComponent) {
        // Null for a view that no constructor has tagged yet.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof VipRelatedItemListBinding) {
            return (VipRelatedItemListBinding) bound;
        }
        // Also taken when the view holds another binding type; the new binding's constructor
        // retags the view.
        return new VipRelatedItemListBinding(bindingComponent, view);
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
