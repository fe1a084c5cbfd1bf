/*
 * Wraps the item card layout and exposes its one id-bound view, deliveryTagsView, typed only as
 * View. Construction looks up that view under the root, then tags the root, and both inflate and
 * bind end in that constructor.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_card: its views with ids.
 */
public class ItemCardBinding extends ViewDataBinding {

    public final View deliveryTagsView;

    public ItemCardBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // findViewById returns null when the layout lacks the deliveryTagsView id; the field is
        // final, so it stays null for the life of this binding.
        this.deliveryTagsView = root.findViewById(R.id.deliveryTagsView);
        setRootTag(root);
    }

    public static ItemCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The layout params come from the parent even when it is not attached; if parent is null
        // they are not derived from it.
        View root = inflater.inflate(R.layout.item_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemCardBinding(bindingComponent, root);
    }

    public static ItemCardBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemCardBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // Reuse keeps one binding per root, so callers that bind the same view twice share the
        // same deliveryTagsView reference.
        if (bound instanceof ItemCardBinding) {
            return (ItemCardBinding) bound;
        }
        return new ItemCardBinding(bindingComponent, view);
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
