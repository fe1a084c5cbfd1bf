/*
 * Binds the text_option layout: a RecyclerView of text options and a submit TextView, both exposed
 * as public fields, with no variables and an empty executeBindings. Filling the list and reacting
 * to submit taps is left to callers working on those fields.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/text_option: its views with ids.
 */
public class TextOptionBinding extends ViewDataBinding {

    public final RecyclerView rvTextOption;
    public final TextView tvSubmit;

    public TextOptionBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Null if rv_text_option is missing; otherwise it stays without adapter or layout manager
        // until a caller sets them.
        this.rvTextOption = root.findViewById(R.id.rv_text_option);
        // No click listener is attached here, so tapping submit does nothing until a caller
        // installs one on this field.
        this.tvSubmit = root.findViewById(R.id.tv_submit);
        setRootTag(root);
    }

    public static TextOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static TextOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * Inflated without attaching so the parent only shapes layout params; the root joins the
     * parent only when attachToParent is true.
     */
    public static TextOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.text_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TextOptionBinding(bindingComponent, root);
    }

    public static TextOptionBinding bind(View view) {
        return bind(view, null);
    }

    /**
     * A second bind on the same view returns the first binding, so both callers share the same
     * list and submit fields.
     */
    public static TextOptionBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof TextOptionBinding) {
            return (TextOptionBinding) bound;
        }
        return new TextOptionBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * Nothing is bound; a rebind pass leaves the list and the submit text untouched.
     */
    @Override
    public void executeBindings() {
    }

    /**
     * Always false, since this binding registers no observable fields.
     */
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
