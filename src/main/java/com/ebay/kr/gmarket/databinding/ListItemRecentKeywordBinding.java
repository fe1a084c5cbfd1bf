/*
 * Binds the list_item_recent_keyword layout and exposes its one view with an id, a LinearLayout
 * named chipGroup. With no variables, it serves only as a typed handle to that container, created
 * through inflate or recovered from an existing view through bind.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/list_item_recent_keyword: its views with ids.
 */
public class ListItemRecentKeywordBinding extends ViewDataBinding {

    public final LinearLayout chipGroup;

    public ListItemRecentKeywordBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // The result is assigned to a LinearLayout field; if the view at chip_group is of another
        // class, this assignment throws ClassCastException during construction.
        this.chipGroup = root.findViewById(R.id.chip_group);
        setRootTag(root);
    }

    public static ListItemRecentKeywordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ListItemRecentKeywordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ListItemRecentKeywordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The parent is passed only so layout parameters can be built; attaching happens
        // separately below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_recent_keyword, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ListItemRecentKeywordBinding(bindingComponent, root);
    }

    public static ListItemRecentKeywordBinding bind(View view) {
        return bind(view, null);
    }

    public static ListItemRecentKeywordBinding bind(View view, Object bindingComponent) {
        // Reuses an existing binding of this class on the view; otherwise the constructor builds
        // one and tags the view with it.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ListItemRecentKeywordBinding) {
            return (ListItemRecentKeywordBinding) bound;
        }
        return new ListItemRecentKeywordBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Invalidation here amounts to a rebind request, since this binding keeps no variable
        // state.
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
