package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/review_related_item: its views with ids.
 */
public class ReviewRelatedItemBinding extends ViewDataBinding {


    public ReviewRelatedItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static ReviewRelatedItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ReviewRelatedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ReviewRelatedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.review_related_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ReviewRelatedItemBinding(bindingComponent, root);
    }

    public static ReviewRelatedItemBinding bind(View view) {
        return bind(view, null);
    }

    public static ReviewRelatedItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ReviewRelatedItemBinding) {
            return (ReviewRelatedItemBinding) bound;
        }
        return new ReviewRelatedItemBinding(bindingComponent, view);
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
