/*
 * Wraps the deal_live_a layout and exposes one RecyclerView, found by its id, in the field b. The
 * short inflate forms pass nulls to the full one, which inflates the layout detached, optionally
 * adds the root to the parent and wraps it. bind reuses a binding already attached to the view. No
 * variables exist, so the rebind methods apply nothing.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/deal_live_a: its views with ids.
 */
public class DealLiveABinding extends ViewDataBinding {

    public final RecyclerView b;

    public DealLiveABinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // findViewById returns null when the inflated layout lacks this id, and the field then
        // stays null.
        this.b = root.findViewById(R.id.b);
        setRootTag(root);
    }

    public static DealLiveABinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static DealLiveABinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static DealLiveABinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.deal_live_a, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DealLiveABinding(bindingComponent, root);
    }

    public static DealLiveABinding bind(View view) {
        return bind(view, null);
    }

    public static DealLiveABinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof DealLiveABinding) {
            return (DealLiveABinding) bound;
        }
        return new DealLiveABinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Queues a rebind, but executeBindings here changes no view.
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
