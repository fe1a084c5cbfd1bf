/*
 * Wraps the cpc_item layout, exposing its container and two text views as typed fields, and holds
 * one untyped option variable. Callers create it through inflate, which builds a new view tree, or
 * through bind, which reuses a binding already tagged on a view. The constructor looks up each
 * child by id and tags the root so that later bind calls find this instance. Setting the option
 * notifies observers and schedules a rebind, but executeBindings applies nothing to the views.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/cpc_item: its views with ids and its variables.
 */
public class CpcItemBinding extends ViewDataBinding {

    public final FrameLayout itemContainer;
    public final TextView price;
    public final TextView title;
    protected Object mOption;

    public CpcItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.itemContainer = root.findViewById(R.id.item_container);
        this.price = root.findViewById(R.id.price);
        this.title = root.findViewById(R.id.title);
        setRootTag(root);
    }

    public static CpcItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static CpcItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static CpcItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.cpc_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CpcItemBinding(bindingComponent, root);
    }

    public static CpcItemBinding bind(View view) {
        return bind(view, null);
    }

    public static CpcItemBinding bind(View view, Object bindingComponent) {
        // Returning the existing instance keeps one binding per root, so an option set earlier is
        // not lost when the view is bound again.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof CpcItemBinding) {
            return (CpcItemBinding) bound;
        }
        return new CpcItemBinding(bindingComponent, view);
    }

    public Object getOption() {
        return mOption;
    }

    public void setOption(Object option) {
        this.mOption = option;
        // Registered property-change listeners are told of the new option before the rebind is
        // queued.
        notifyChange();
        requestRebind();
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
