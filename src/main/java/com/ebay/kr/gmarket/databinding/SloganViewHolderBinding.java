/*
 * Binds the slogan view holder layout and exposes its single image view, found by id. Creation
 * goes through inflate or bind. bind returns the binding already tagged on the view when it is of
 * this class, and otherwise builds one that tags the root. No variables are bound, so a rebind
 * leaves the image as callers set it.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/slogan_view_holder: its views with ids.
 */
public class SloganViewHolderBinding extends ViewDataBinding {

    public final ImageView image;

    public SloganViewHolderBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Null when the layout has no view with the id image; nothing later repeats the lookup.
        this.image = root.findViewById(R.id.image);
        setRootTag(root);
    }

    public static SloganViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SloganViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SloganViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The third argument stays false so the inflater returns the layout root while still using
        // the parent for layout params. addView then attaches the root only when asked.
        View root = inflater.inflate(R.layout.slogan_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SloganViewHolderBinding(bindingComponent, root);
    }

    public static SloganViewHolderBinding bind(View view) {
        return bind(view, null);
    }

    public static SloganViewHolderBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SloganViewHolderBinding) {
            return (SloganViewHolderBinding) bound;
        }
        return new SloganViewHolderBinding(bindingComponent, view);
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
