/*
 * Gives code typed access to the info_label layout's three id views, either by inflating a fresh
 * tree or by wrapping a view that is already inflated. Every construction path looks up the views
 * once and tags the root, so repeated bind calls on that root share one binding; nothing in the
 * class pushes values into the views.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/info_label: its views with ids.
 */
public class InfoLabelBinding extends ViewDataBinding {

    public final View labelBackground;
    public final View labelSpacer;
    public final TextView labelText;

    public InfoLabelBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.labelBackground = root.findViewById(R.id.label_background);
        this.labelSpacer = root.findViewById(R.id.label_spacer);
        this.labelText = root.findViewById(R.id.label_text);
        // Records this binding on the root view; bind reads it back through getBinding, and a
        // binding of another type stored there earlier is replaced.
        setRootTag(root);
    }

    public static InfoLabelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static InfoLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static InfoLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.info_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new InfoLabelBinding(bindingComponent, root);
    }

    public static InfoLabelBinding bind(View view) {
        return bind(view, null);
    }

    public static InfoLabelBinding bind(View view, Object bindingComponent) {
        // When the root already carries an InfoLabelBinding it is returned as is and the
        // bindingComponent argument is ignored.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof InfoLabelBinding) {
            return (InfoLabelBinding) bound;
        }
        return new InfoLabelBinding(bindingComponent, view);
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
