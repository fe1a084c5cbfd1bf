/*
 * Wraps the description layout's root view and exposes its RecyclerView and TextView, each found
 * by id; it has no variables. inflate makes a new root from the layout, and bind wraps an existing
 * one, returning the binding already tagged on it when that binding is of this class. Both go
 * through the constructor, which does the lookups and then tags the root.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/description: its views with ids.
 */
public class DescriptionBinding extends ViewDataBinding {

    /**
     * Null when the root has no view with this id, because findViewById returns null in that case.
     */
    public final RecyclerView nudgingLabels;
    public final TextView title;

    public DescriptionBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.nudgingLabels = root.findViewById(R.id.nudging_labels);
        this.title = root.findViewById(R.id.title);
        // Tags the root with this binding so that a later bind(root) returns this instance.
        setRootTag(root);
    }

    public static DescriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static DescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static DescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The root is inflated against parent but not attached, so it takes parent's layout params
        // while the call still returns the layout root; addView attaches it. attachToParent true
        // with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DescriptionBinding(bindingComponent, root);
    }

    public static DescriptionBinding bind(View view) {
        return bind(view, null);
    }

    public static DescriptionBinding bind(View view, Object bindingComponent) {
        // An untagged view or one tagged with another binding class gets a new DescriptionBinding.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof DescriptionBinding) {
            return (DescriptionBinding) bound;
        }
        return new DescriptionBinding(bindingComponent, view);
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
