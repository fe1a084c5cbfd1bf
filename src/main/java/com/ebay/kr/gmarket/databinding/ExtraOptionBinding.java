/*
 * Inflates or binds extra_option and keeps references to its two buttons, a content
 * ConstraintLayout, a FrameLayout and a title view. Each path through inflate or bind ends in the
 * constructor, which fills the five fields and tags the root so later bind calls find it. No
 * variables are declared, so the data-binding callbacks below leave the views as they are.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/extra_option: its views with ids.
 */
public class ExtraOptionBinding extends ViewDataBinding {

    public final Button btnReset;
    public final Button btnSubmit;
    public final ConstraintLayout clContent;
    public final FrameLayout layout;
    public final View titleView;

    public ExtraOptionBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.btnReset = root.findViewById(R.id.btn_reset);
        this.btnSubmit = root.findViewById(R.id.btn_submit);
        this.clContent = root.findViewById(R.id.cl_content);
        this.layout = root.findViewById(R.id.layout);
        this.titleView = root.findViewById(R.id.title_view);
        setRootTag(root);
    }

    public static ExtraOptionBinding inflate(LayoutInflater inflater) {
        // With no parent, LayoutInflater drops the root element's layout_ attributes, since there
        // is no container to resolve them against.
        return inflate(inflater, null, false, null);
    }

    public static ExtraOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ExtraOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.extra_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ExtraOptionBinding(bindingComponent, root);
    }

    public static ExtraOptionBinding bind(View view) {
        return bind(view, null);
    }

    public static ExtraOptionBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ExtraOptionBinding) {
            return (ExtraOptionBinding) bound;
        }
        return new ExtraOptionBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: there are no variables or observed fields, so nothing can be waiting to
        // bind.
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * Empty because the layout binds no expressions, so the requestRebind from invalidateAll
     * leaves the views unchanged.
     */
    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
