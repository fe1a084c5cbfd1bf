/*
 * Wraps the related_item_empty layout so callers get its retry button as a typed field. A binding
 * comes either from inflating the layout or from binding an existing view. Both routes end in the
 * constructor, which looks up the button and tags the root so that a later bind on the same view
 * returns this object.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/related_item_empty: its views with ids.
 */
public class RelatedItemEmptyBinding extends ViewDataBinding {

    public final Button btnRetry;

    public RelatedItemEmptyBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // findViewById returns null when the layout has no view with this id, so btnRetry can be
        // null.
        this.btnRetry = root.findViewById(R.id.btn_retry);
        setRootTag(root);
    }

    public static RelatedItemEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static RelatedItemEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static RelatedItemEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflating with attachToRoot false makes the inflater return the layout's own root rather
        // than the parent. The root is added to the parent by hand below, so a non-null parent is
        // needed whenever attachToParent is true.
        View root = inflater.inflate(R.layout.related_item_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new RelatedItemEmptyBinding(bindingComponent, root);
    }

    public static RelatedItemEmptyBinding bind(View view) {
        return bind(view, null);
    }

    public static RelatedItemEmptyBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof RelatedItemEmptyBinding) {
            return (RelatedItemEmptyBinding) bound;
        }
        return new RelatedItemEmptyBinding(bindingComponent, view);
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
