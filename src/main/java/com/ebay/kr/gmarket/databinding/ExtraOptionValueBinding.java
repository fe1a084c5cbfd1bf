/*
 * Inflates or binds extra_option_value and caches six views: a container, four text views and a
 * second-detail row view. The constructor is the single place the lookups happen and it also tags
 * the root, so bind on the same view returns this object rather than repeating the lookups.
 * Nothing is bound from variables, so the overrides at the end change no view.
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
 * Binding of layout/extra_option_value: its views with ids.
 */
public class ExtraOptionValueBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final TextView extraText;
    public final TextView firstDetailText;
    public final View secondDetailRow;
    public final TextView secondDetailText;
    public final TextView valueText;

    public ExtraOptionValueBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.container = root.findViewById(R.id.container);
        this.extraText = root.findViewById(R.id.extra_text);
        this.firstDetailText = root.findViewById(R.id.first_detail_text);
        // Typed as plain View, so callers get only View methods such as visibility unless they
        // cast.
        this.secondDetailRow = root.findViewById(R.id.second_detail_row);
        this.secondDetailText = root.findViewById(R.id.second_detail_text);
        this.valueText = root.findViewById(R.id.value_text);
        setRootTag(root);
    }

    public static ExtraOptionValueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ExtraOptionValueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ExtraOptionValueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.extra_option_value, parent, false);
        if (attachToParent) {
            // Adding after inflation, rather than letting the inflater attach, means the returned
            // binding wraps the new root even when it is attached.
            parent.addView(root);
        }
        return new ExtraOptionValueBinding(bindingComponent, root);
    }

    public static ExtraOptionValueBinding bind(View view) {
        return bind(view, null);
    }

    public static ExtraOptionValueBinding bind(View view, Object bindingComponent) {
        // getBinding yields null for an untagged view, which fails the instanceof test and leads
        // to a new binding.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ExtraOptionValueBinding) {
            return (ExtraOptionValueBinding) bound;
        }
        return new ExtraOptionValueBinding(bindingComponent, view);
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
