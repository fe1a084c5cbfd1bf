/*
 * Binds the auto_complete_row layout, keeping only its keyword TextView found by id and declaring
 * no variables. The shorter inflate overloads pass null for the parent and binding component into
 * the four-argument form. That form inflates unattached, adds the root to the parent on request
 * and wraps it. bind reuses a binding of this class already tagged on the view. The binding hooks
 * do nothing, so this class does not set the text.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/auto_complete_row: its views with ids.
 */
public class AutoCompleteRowBinding extends ViewDataBinding {

    public final TextView keywordText;

    public AutoCompleteRowBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // keywordText is null when the inflated layout lacks keyword_text; the constructor does
        // not check.
        this.keywordText = root.findViewById(R.id.keyword_text);
        setRootTag(root);
    }

    public static AutoCompleteRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static AutoCompleteRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static AutoCompleteRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.auto_complete_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AutoCompleteRowBinding(bindingComponent, root);
    }

    public static AutoCompleteRowBinding bind(View view) {
        return bind(view, null);
    }

    public static AutoCompleteRowBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof AutoCompleteRowBinding) {
            return (AutoCompleteRowBinding) bound;
        }
        return new AutoCompleteRowBinding(bindingComponent, view);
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
        // Always false, so no observed change ever triggers a rebind.
        return false;
    }
}
