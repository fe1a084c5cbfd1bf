/*
 * Binds the item_option layout without exposing any child view or variable, so the binding carries
 * only its root. The inflate overloads differ only in defaults: the one-argument form passes a
 * null parent and attachToParent false, so the root is returned unattached. bind returns an
 * existing ItemOptionBinding tagged on the view, or wraps the view in a new one.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_option: its views with ids.
 */
public class ItemOptionBinding extends ViewDataBinding {


    public ItemOptionBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Stores this binding on the root's tag, and bind reads that tag through getBinding so the
        // same root does not get a second binding.
        setRootTag(root);
    }

    public static ItemOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.item_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemOptionBinding(bindingComponent, root);
    }

    public static ItemOptionBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemOptionBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ItemOptionBinding) {
            return (ItemOptionBinding) bound;
        }
        return new ItemOptionBinding(bindingComponent, view);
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
        // This class registers no observable fields, so a field change never asks for a rebind.
        return false;
    }
}
