/*
 * Inflates or binds extra_text_option and exposes its EditText and the FrameLayout input layout.
 * Any text reading or writing has to go through editText directly, because this binding declares
 * no variables and its binding pass writes nothing.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/extra_text_option: its views with ids.
 */
public class ExtraTextOptionBinding extends ViewDataBinding {

    public final EditText editText;
    public final FrameLayout inputLayout;

    public ExtraTextOptionBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Kept as a final field so repeated access needs no lookup after construction. The field
        // is null if the layout lacks edit_text.
        this.editText = root.findViewById(R.id.edit_text);
        this.inputLayout = root.findViewById(R.id.input_layout);
        setRootTag(root);
    }

    public static ExtraTextOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ExtraTextOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ExtraTextOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.extra_text_option, parent, false);
        if (attachToParent) {
            // Inflation did not attach, so this addView is the only place the root joins parent.
            parent.addView(root);
        }
        return new ExtraTextOptionBinding(bindingComponent, root);
    }

    public static ExtraTextOptionBinding bind(View view) {
        return bind(view, null);
    }

    public static ExtraTextOptionBinding bind(View view, Object bindingComponent) {
        // A second bind on the same root returns the first binding, so both callers share the same
        // editText reference.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ExtraTextOptionBinding) {
            return (ExtraTextOptionBinding) bound;
        }
        return new ExtraTextOptionBinding(bindingComponent, view);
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
        // There are no observable fields, so changes are never acted on here.
        return false;
    }
}
