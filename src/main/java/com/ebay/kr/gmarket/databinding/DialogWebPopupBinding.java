/*
 * Wraps the dialog_web_popup layout without exposing any child view, so callers reach its contents
 * only through the root. inflate builds the tree detached, adds it to the parent when asked, and
 * wraps it. bind returns a binding already attached to the view or wraps the view anew. With no
 * fields and no variables, the binding has nothing to rebind.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/dialog_web_popup: its views with ids.
 */
public class DialogWebPopupBinding extends ViewDataBinding {


    public DialogWebPopupBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // With no id lookups, tagging the root is the constructor's only work besides the
        // superclass call.
        setRootTag(root);
    }

    public static DialogWebPopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    /**
     * Passing attachToParent as true requires a non-null parent, because the full form calls
     * addView on it.
     */
    public static DialogWebPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static DialogWebPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.dialog_web_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DialogWebPopupBinding(bindingComponent, root);
    }

    public static DialogWebPopupBinding bind(View view) {
        return bind(view, null);
    }

    public static DialogWebPopupBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof DialogWebPopupBinding) {
            return (DialogWebPopupBinding) bound;
        }
        return new DialogWebPopupBinding(bindingComponent, view);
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
