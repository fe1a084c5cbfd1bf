/*
 * Wraps a view tree from the layout_sliding_handle layout and keeps its handle child found by id.
 * It declares no variables and its executeBindings is empty, so the class only gives typed access
 * to the handle. Instances come from inflate, which creates the tree, or from bind, which reuses
 * the binding the constructor tagged on the root.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/layout_sliding_handle: its views with ids.
 */
public class LayoutSlidingHandleBinding extends ViewDataBinding {

    public final View handle;

    public LayoutSlidingHandleBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.handle = root.findViewById(R.id.handle);
        setRootTag(root);
    }

    public static LayoutSlidingHandleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static LayoutSlidingHandleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static LayoutSlidingHandleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // attachToRoot is false here so the inflater returns the handle layout's own root rather
        // than the parent. When attachToParent is true, that root is then added to parent, which
        // must not be null.
        View root = inflater.inflate(R.layout.layout_sliding_handle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutSlidingHandleBinding(bindingComponent, root);
    }

    public static LayoutSlidingHandleBinding bind(View view) {
        return bind(view, null);
    }

    public static LayoutSlidingHandleBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof LayoutSlidingHandleBinding) {
            return (LayoutSlidingHandleBinding) bound;
        }
        return new LayoutSlidingHandleBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // This only schedules a rebind; with no variables there is no state to reset.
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
