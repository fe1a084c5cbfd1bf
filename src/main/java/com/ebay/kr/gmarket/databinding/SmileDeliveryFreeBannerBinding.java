/*
 * Holds the views of the smile_delivery_free_banner layout, found by id once when the binding is
 * made. The inflate overloads build the view tree and bind wraps an existing one; both end in the
 * constructor, which fills messageText and tags the root. There are no variables, so there is
 * nothing to bind.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/smile_delivery_free_banner: its views with ids.
 */
public class SmileDeliveryFreeBannerBinding extends ViewDataBinding {

    public final TextView messageText;

    public SmileDeliveryFreeBannerBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Null if the inflated or given tree has no view with this id.
        this.messageText = root.findViewById(R.id.message_text);
        // Tags the root with this binding, so a later bind on the same view returns it instead of
        // a new one.
        setRootTag(root);
    }

    public static SmileDeliveryFreeBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SmileDeliveryFreeBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SmileDeliveryFreeBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Passing the parent with attach false lets the inflater build the root's layout params
        // from the parent, and the caller's flag decides attachment below; with a null parent the
        // root's XML layout params are not applied.
        View root = inflater.inflate(R.layout.smile_delivery_free_banner, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return new SmileDeliveryFreeBannerBinding(bindingComponent, root);
    }

    public static SmileDeliveryFreeBannerBinding bind(View view) {
        return bind(view, null);
    }

    public static SmileDeliveryFreeBannerBinding bind(View view, Object bindingComponent) {
        // Reuses the binding already tagged on this view when it is of this class, so one tree
        // does not get two bindings.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SmileDeliveryFreeBannerBinding) {
            return (SmileDeliveryFreeBannerBinding) bound;
        }
        return new SmileDeliveryFreeBannerBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: executeBindings has nothing to write.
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
