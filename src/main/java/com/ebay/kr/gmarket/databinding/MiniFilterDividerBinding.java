/*
 * Wraps a mini_filter_divider layout and exposes its divider view, looked up by id divider, for
 * calling code to adjust. No variables are kept, and executeBindings changes nothing. inflate and
 * bind both end in the same constructor, which tags the root so later bind calls reuse this
 * instance.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/mini_filter_divider: its views with ids.
 */
public class MiniFilterDividerBinding extends ViewDataBinding {

    public final View divider;

    public MiniFilterDividerBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // findViewById also matches the root itself, so if the root carries id divider this field
        // is the root. It is null only when neither the root nor any child has that id.
        this.divider = root.findViewById(R.id.divider);
        setRootTag(root);
    }

    public static MiniFilterDividerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static MiniFilterDividerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static MiniFilterDividerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.mini_filter_divider, parent, false);
        // Adding the view here, instead of passing true to inflate, keeps the inflated root as the
        // value returned, rather than the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return new MiniFilterDividerBinding(bindingComponent, root);
    }

    public static MiniFilterDividerBinding bind(View view) {
        return bind(view, null);
    }

    public static MiniFilterDividerBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof MiniFilterDividerBinding) {
            return (MiniFilterDividerBinding) bound;
        }
        return new MiniFilterDividerBinding(bindingComponent, view);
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
