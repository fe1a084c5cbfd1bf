/*
 * Caches the title, the description and the action button of the section_close_view_holder layout;
 * the button uses the com.ralmelix.gds.component.Button type rather than the platform widget.
 * inflate builds a tree, attached or detached, and bind wraps an existing one; both end in the
 * constructor's lookups and root tagging. The holder of the binding sets the text and click
 * handling, since executeBindings is empty.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/section_close_view_holder: its views with ids.
 */
public class SectionCloseViewHolderBinding extends ViewDataBinding {

    public final TextView tvDescription;
    public final TextView tvTitle;
    /** The row's action button (close or refresh). */
    public final com.ralmelix.gds.component.Button btnAction;

    public SectionCloseViewHolderBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.tvDescription = root.findViewById(R.id.tvDescription);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        // If the view with id btn_action is not a com.ralmelix.gds.component.Button, this
        // assignment throws a ClassCastException while the binding is being constructed.
        this.btnAction = root.findViewById(R.id.btn_action);
        setRootTag(root);
    }

    public static SectionCloseViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SectionCloseViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SectionCloseViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.section_close_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SectionCloseViewHolderBinding(bindingComponent, root);
    }

    public static SectionCloseViewHolderBinding bind(View view) {
        return bind(view, null);
    }

    public static SectionCloseViewHolderBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // Rebinding a recycled row finds the instance tagged on it, so the three lookups are not
        // repeated.
        if (bound instanceof SectionCloseViewHolderBinding) {
            return (SectionCloseViewHolderBinding) bound;
        }
        return new SectionCloseViewHolderBinding(bindingComponent, view);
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
