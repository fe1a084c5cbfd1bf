/*
 * Binds the popup_layer layout, exposing its one RecyclerView by id and no variables. The inflate
 * overloads default the parent to null, attachment to false and the binding component to null, and
 * all end in the four-argument form. bind returns an existing PopupLayerBinding from the view's
 * tag before creating one.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/popup_layer: its views with ids.
 */
public class PopupLayerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public PopupLayerBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Null if root has no recyclerView id, which can happen when bind is given a view from
        // another layout.
        this.recyclerView = root.findViewById(R.id.recyclerView);
        setRootTag(root);
    }

    public static PopupLayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static PopupLayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static PopupLayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Example: inflate(inflater, list, true) inflates with list as parent for layout
        // parameters, adds the root as list's last child, then creates the binding.
        View root = inflater.inflate(R.layout.popup_layer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PopupLayerBinding(bindingComponent, root);
    }

    public static PopupLayerBinding bind(View view) {
        return bind(view, null);
    }

    public static PopupLayerBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof PopupLayerBinding) {
            return (PopupLayerBinding) bound;
        }
        return new PopupLayerBinding(bindingComponent, view);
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
