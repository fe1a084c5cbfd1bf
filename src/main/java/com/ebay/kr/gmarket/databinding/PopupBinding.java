/*
 * Gives typed access to the close button and message text of the popup layout, whether the view is
 * newly inflated or already exists. Every inflate and bind path ends in the constructor, which
 * looks the two views up once and tags the root so later bind calls on that root find this object.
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
 * Binding of layout/popup: its views with ids.
 */
public class PopupBinding extends ViewDataBinding {

    public final Button closeButton;
    public final TextView messageText;

    public PopupBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.closeButton = root.findViewById(R.id.close_button);
        this.messageText = root.findViewById(R.id.message_text);
        setRootTag(root);
    }

    public static PopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static PopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static PopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflating with attach false keeps the root as the result, while a non-null parent still
        // supplies layout params; with attachToParent true a null parent makes addView throw.
        View root = inflater.inflate(R.layout.popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PopupBinding(bindingComponent, root);
    }

    public static PopupBinding bind(View view) {
        return bind(view, null);
    }

    public static PopupBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // A view already tagged with a PopupBinding returns that instance; otherwise a new binding
        // is built, and its constructor retags the view.
        if (bound instanceof PopupBinding) {
            return (PopupBinding) bound;
        }
        return new PopupBinding(bindingComponent, view);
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
