/*
 * Inflates or adopts the broadcast other item layout and keeps its delivery tags view as a plain
 * View. All inflate overloads reach the four-argument one, and bind checks the view's existing
 * binding first. No expressions are bound, so the rebind and field-change hooks do nothing.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/broad_cast_other_item: its views with ids.
 */
public class BroadCastOtherItemBinding extends ViewDataBinding {

    public final View deliveryTags;

    public BroadCastOtherItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // This is null if the inflated layout has no delivery_tags id. Tagging the root must
        // follow the lookups so the binding found later is complete.
        this.deliveryTags = root.findViewById(R.id.delivery_tags);
        setRootTag(root);
    }

    public static BroadCastOtherItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static BroadCastOtherItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static BroadCastOtherItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The parent is used only for layout params at inflation. attachToParent then decides
        // whether the root is added to it.
        View root = inflater.inflate(R.layout.broad_cast_other_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BroadCastOtherItemBinding(bindingComponent, root);
    }

    public static BroadCastOtherItemBinding bind(View view) {
        return bind(view, null);
    }

    public static BroadCastOtherItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof BroadCastOtherItemBinding) {
            return (BroadCastOtherItemBinding) bound;
        }
        return new BroadCastOtherItemBinding(bindingComponent, view);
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

    /**
     * Returns false because no observable fields are registered. No change can therefore ask for a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
