/*
 * Gives typed access to the mount layer screen's close button and fragment container, found by id
 * in the root when the binding is built. Inflate creates the layout and can attach it; bind wraps
 * an existing view and returns the binding already tagged on it when there is one. The binding has
 * no variables, so it never sets anything on its views.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/activity_mount_layer: its views with ids.
 */
public class ActivityMountLayerBinding extends ViewDataBinding {

    public final Button closeButton;
    public final FrameLayout fragmentContainer;

    public ActivityMountLayerBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.closeButton = root.findViewById(R.id.close_button);
        this.fragmentContainer = root.findViewById(R.id.fragment_container);
        // Tagging the root lets a later bind on the same view return this instance.
        setRootTag(root);
    }

    public static ActivityMountLayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ActivityMountLayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ActivityMountLayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Passing false to the inflater and then calling addView keeps the parent's layout params
        // on the root; with attachToParent true, a null parent cannot be used.
        View root = inflater.inflate(R.layout.activity_mount_layer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityMountLayerBinding(bindingComponent, root);
    }

    public static ActivityMountLayerBinding bind(View view) {
        return bind(view, null);
    }

    public static ActivityMountLayerBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ActivityMountLayerBinding) {
            return (ActivityMountLayerBinding) bound;
        }
        return new ActivityMountLayerBinding(bindingComponent, view);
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
