/*
 * Binds layout vip_related_item and exposes one child, the view with id delivery_tags, typed as a
 * plain View. inflate builds and wraps a new tree, while bind wraps an existing one and reuses a
 * binding of this class already tagged on it. Having no variables, it never has pending bindings
 * and its executeBindings is empty.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/vip_related_item: its views with ids.
 */
public class VipRelatedItemBinding extends ViewDataBinding {

    public final View deliveryTags;

    public VipRelatedItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Null when the layout has no view with id delivery_tags.
        this.deliveryTags = root.findViewById(R.id.delivery_tags);
        setRootTag(root);
    }

    public static VipRelatedItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static VipRelatedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static VipRelatedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflating without attaching makes the inflater return the new view, and the parent only
        // provides layout params until addView runs below.
        View root = inflater.inflate(R.layout.vip_related_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new VipRelatedItemBinding(bindingComponent, root);
    }

    public static VipRelatedItemBinding bind(View view) {
        return bind(view, null);
    }

    public static VipRelatedItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof VipRelatedItemBinding) {
            return (VipRelatedItemBinding) bound;
        }
        return new VipRelatedItemBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is bound, so this stays false.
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
