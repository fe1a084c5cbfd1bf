/*
 * Wraps the inflated check_box_tree_divider_item layout in a binding that holds no view fields and
 * no variables. inflate builds the tree and bind reuses any binding tagged on it, so the instance
 * mainly gives callers a handle on the root view.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/check_box_tree_divider_item: its views with ids.
 */
public class CheckBoxTreeDividerItemBinding extends ViewDataBinding {


    /**
     * Nothing is looked up here; the only work is tagging the root for later bind calls.
     */
    public CheckBoxTreeDividerItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // This tag lets a second bind on the same root return the instance created first.
        setRootTag(root);
    }

    public static CheckBoxTreeDividerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static CheckBoxTreeDividerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static CheckBoxTreeDividerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // With a null parent, as the one-argument inflate passes, the root keeps no layout params
        // from a container.
        View root = inflater.inflate(R.layout.check_box_tree_divider_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CheckBoxTreeDividerItemBinding(bindingComponent, root);
    }

    public static CheckBoxTreeDividerItemBinding bind(View view) {
        return bind(view, null);
    }

    public static CheckBoxTreeDividerItemBinding bind(View view, Object bindingComponent) {
        // A view whose tag holds another binding type gets a new divider binding rather than a
        // cast.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof CheckBoxTreeDividerItemBinding) {
            return (CheckBoxTreeDividerItemBinding) bound;
        }
        return new CheckBoxTreeDividerItemBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no state of any kind, so nothing can be pending.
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
