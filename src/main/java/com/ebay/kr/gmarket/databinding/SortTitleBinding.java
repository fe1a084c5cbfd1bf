/*
 * Wraps an inflated sort title layout, exposing its one title text view. inflate builds the view
 * tree and bind reuses a binding already tagged on a view; both end in the constructor. There are
 * no variables, and executeBindings is empty, so the title text is set only through the public
 * field.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/sort_title: its views with ids.
 */
public class SortTitleBinding extends ViewDataBinding {

    public final TextView sortTitle;

    public SortTitleBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Null when the layout has no view with this id.
        this.sortTitle = root.findViewById(R.id.sort_title);
        // Tagging the root lets bind recover this instance from the view.
        setRootTag(root);
    }

    public static SortTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SortTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SortTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // parent supplies layout params during inflation; attaching is manual and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.sort_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SortTitleBinding(bindingComponent, root);
    }

    public static SortTitleBinding bind(View view) {
        return bind(view, null);
    }

    public static SortTitleBinding bind(View view, Object bindingComponent) {
        // An existing binding of this type on the view is returned unchanged instead of creating a
        // second one.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SortTitleBinding) {
            return (SortTitleBinding) bound;
        }
        return new SortTitleBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false; this binding never holds pending work.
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
