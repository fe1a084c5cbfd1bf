/*
 * Binds loading_failure_layout and exposes a failure button and a failure text, with no variables.
 * Callers set the text and button behaviour directly on these fields after obtaining the binding
 * from inflate or bind.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/loading_failure_layout: its views with ids.
 */
public class LoadingFailureLayoutBinding extends ViewDataBinding {

    public final Button failureButton;
    public final TextView failureText;

    public LoadingFailureLayoutBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Looked up once at construction; if either id is missing from the layout, its field stays
        // null.
        this.failureButton = root.findViewById(R.id.failure_button);
        this.failureText = root.findViewById(R.id.failure_text);
        // Tagging the root after the lookups means bind returns this fully assigned instance for
        // the same view.
        setRootTag(root);
    }

    public static LoadingFailureLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static LoadingFailureLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static LoadingFailureLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflates without attaching, so the parent only shapes layout parameters; addView below
        // attaches it when requested.
        View root = inflater.inflate(R.layout.loading_failure_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LoadingFailureLayoutBinding(bindingComponent, root);
    }

    public static LoadingFailureLayoutBinding bind(View view) {
        return bind(view, null);
    }

    public static LoadingFailureLayoutBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // Returns the binding already recorded on the view when it is of this class; a binding of
        // any other class, or none, leads to a fresh instance.
        if (bound instanceof LoadingFailureLayoutBinding) {
            return (LoadingFailureLayoutBinding) bound;
        }
        return new LoadingFailureLayoutBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Invalidation reduces to a rebind request because there are no variables to reset.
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
