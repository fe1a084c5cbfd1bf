/*
 * Wraps the smile_delivery_no_search_result layout, holding its title and two empty-state text
 * views, each found once by id. inflate builds and optionally attaches the tree, and bind wraps an
 * existing tree, returning the binding of this class already on it when there is one. No variables
 * are declared, so executeBindings is empty.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/smile_delivery_no_search_result: its views with ids.
 */
public class SmileDeliveryNoSearchResultBinding extends ViewDataBinding {

    public final TextView tvEmptyText1;
    public final TextView tvEmptyText2;
    public final TextView tvTitle;

    public SmileDeliveryNoSearchResultBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Each of these lookups gives null if the tree lacks that id.
        this.tvEmptyText1 = root.findViewById(R.id.tv_empty_text1);
        this.tvEmptyText2 = root.findViewById(R.id.tv_empty_text2);
        this.tvTitle = root.findViewById(R.id.tv_title);
        // Tags the root so bind can find this binding later.
        setRootTag(root);
    }

    public static SmileDeliveryNoSearchResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SmileDeliveryNoSearchResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SmileDeliveryNoSearchResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflating with the parent but not attaching gives the root layout params from the
        // parent; the flag is then honoured by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.smile_delivery_no_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SmileDeliveryNoSearchResultBinding(bindingComponent, root);
    }

    public static SmileDeliveryNoSearchResultBinding bind(View view) {
        return bind(view, null);
    }

    public static SmileDeliveryNoSearchResultBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SmileDeliveryNoSearchResultBinding) {
            return (SmileDeliveryNoSearchResultBinding) bound;
        }
        return new SmileDeliveryNoSearchResultBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: nothing is ever left to bind.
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
        // Always false, so no field change schedules a rebind.
        return false;
    }
}
