/*
 * Wraps the root view of the sub_section_title layout, which exposes no child views and no
 * variables, so the class only creates, tags and finds that root. Callers get an instance either
 * from inflate, which builds a new view, or from bind, which reuses a binding already attached to
 * an existing view.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/sub_section_title: its views with ids.
 */
public class SubSectionTitleBinding extends ViewDataBinding {


    public SubSectionTitleBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Tags the root with this binding so that a later bind on the same view returns this
        // instance instead of building another one.
        setRootTag(root);
    }

    public static SubSectionTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SubSectionTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * Inflates without attaching, so the parent only supplies layout params. When attachToParent
     * is true the root is added afterwards, and parent must then be non-null or addView throws a
     * NullPointerException.
     */
    public static SubSectionTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.sub_section_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SubSectionTitleBinding(bindingComponent, root);
    }

    public static SubSectionTitleBinding bind(View view) {
        return bind(view, null);
    }

    public static SubSectionTitleBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SubSectionTitleBinding) {
            return (SubSectionTitleBinding) bound;
        }
        return new SubSectionTitleBinding(bindingComponent, view);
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
     * Always false because this binding observes no fields, so nothing it watches can trigger a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
