/*
 * Binds the api_fail_option layout, exposing its action Button found by id and holding two untyped
 * variables, errorMessage and item. Every inflate overload finishes in the four-argument form.
 * bind returns the instance already tagged on the view when it is of this class. Each setter
 * stores its own field, notifies observers and requests a rebind, but executeBindings does
 * nothing, so this class writes neither variable to the button.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/api_fail_option: its views with ids and its variables.
 */
public class ApiFailOptionBinding extends ViewDataBinding {

    public final Button actionButton;
    protected Object mErrorMessage;
    protected Object mItem;

    public ApiFailOptionBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Null if the inflated layout has no action_button view; no check is made.
        this.actionButton = root.findViewById(R.id.action_button);
        setRootTag(root);
    }

    public static ApiFailOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ApiFailOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ApiFailOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.api_fail_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ApiFailOptionBinding(bindingComponent, root);
    }

    public static ApiFailOptionBinding bind(View view) {
        return bind(view, null);
    }

    public static ApiFailOptionBinding bind(View view, Object bindingComponent) {
        // A binding of another class on this view is not reused; constructing the new one retags
        // the view.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ApiFailOptionBinding) {
            return (ApiFailOptionBinding) bound;
        }
        return new ApiFailOptionBinding(bindingComponent, view);
    }

    public Object getErrorMessage() {
        return mErrorMessage;
    }

    public void setErrorMessage(Object errorMessage) {
        this.mErrorMessage = errorMessage;
        notifyChange();
        // Setting errorMessage leaves item unchanged, and the two setters can be called in either
        // order.
        requestRebind();
    }

    public Object getItem() {
        return mItem;
    }

    public void setItem(Object item) {
        this.mItem = item;
        notifyChange();
        requestRebind();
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
