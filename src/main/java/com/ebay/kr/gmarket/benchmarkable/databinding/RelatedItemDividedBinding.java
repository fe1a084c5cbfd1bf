/*
 * Gives callers a typed handle on the related_item_divided layout: one child view, found by the
 * deliveryTagsView id when the binding is built. Inflation ends in the four-argument inflate, and
 * the shorter overloads fill in a null parent, false or a null component. bind reuses a binding
 * already tagged on the view and otherwise builds a new one over it.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/related_item_divided: its views with ids.
 */
public class RelatedItemDividedBinding extends ViewDataBinding {

    public final View deliveryTagsView;

    public RelatedItemDividedBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // findViewById searches the whole tree under root, not just its direct children; the field
        // is final, so it keeps the view found here.
        this.deliveryTagsView = root.findViewById(R.id.deliveryTagsView);
        setRootTag(root);
    }

    public static RelatedItemDividedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static RelatedItemDividedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static RelatedItemDividedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Passing the parent with attachToRoot false lets the inflater take layout params from
        // that parent without adding the view; the add, when requested, happens in the next step.
        View root = inflater.inflate(R.layout.related_item_divided, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new RelatedItemDividedBinding(bindingComponent, root);
    }

    public static RelatedItemDividedBinding bind(View view) {
        return bind(view, null);
    }

    public static RelatedItemDividedBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof RelatedItemDividedBinding) {
            return (RelatedItemDividedBinding) bound;
        }
        return new RelatedItemDividedBinding(bindingComponent, view);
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
