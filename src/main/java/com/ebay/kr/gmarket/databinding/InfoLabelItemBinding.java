/*
 * Inflates or wraps the info_label_item layout and keeps typed references to its divider, image
 * display and space views, looked up by id. The three inflate overloads all end in the
 * four-argument one. Both bind overloads return the binding already tagged on a view, or else
 * build one. The constructor does the lookups and tags the root, so a later bind on that root
 * reuses the same object. The binding has no variables, and its rebind step writes nothing to the
 * views.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/info_label_item: its views with ids.
 */
public class InfoLabelItemBinding extends ViewDataBinding {

    public final View divider;
    /** The label's image and texts, a mage ImageDisplayTextView (a ConstraintLayout). */
    public final ConstraintLayout imageDisplay;
    public final View space;

    /**
     * Runs each id lookup once, so callers read the public final fields instead of searching the
     * view tree again; a field stays null if its id is absent from the layout.
     */
    public InfoLabelItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.divider = root.findViewById(R.id.divider);
        this.imageDisplay = root.findViewById(R.id.image_display);
        this.space = root.findViewById(R.id.space);
        // Stores this binding as the root's tag, which getBinding reads in bind() to return this
        // instance rather than building a second one.
        setRootTag(root);
    }

    public static InfoLabelItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static InfoLabelItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static InfoLabelItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Passing false for attachToRoot makes inflate return the item's own root, not the parent,
        // while the parent still resolves the root's layout params; attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.info_label_item, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this throws a NullPointerException.
            parent.addView(root);
        }
        return new InfoLabelItemBinding(bindingComponent, root);
    }

    public static InfoLabelItemBinding bind(View view) {
        return bind(view, null);
    }

    public static InfoLabelItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof InfoLabelItemBinding) {
            return (InfoLabelItemBinding) bound;
        }
        return new InfoLabelItemBinding(bindingComponent, view);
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
