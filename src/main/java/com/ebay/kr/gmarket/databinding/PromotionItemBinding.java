/*
 * Wraps the promotion item layout as a binding with no view fields and no variables. New views
 * come from inflate and existing ones from bind, which returns the PromotionItemBinding already
 * stored in the view's tag when there is one. The constructor only sets that tag.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/promotion_item: its views with ids.
 */
public class PromotionItemBinding extends ViewDataBinding {


    public PromotionItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Without this tag, bind on the root would construct a second binding instead of returning
        // this one.
        setRootTag(root);
    }

    public static PromotionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static PromotionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static PromotionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The inflater never attaches; the root is added below only when attachToParent is true,
        // and parent must then be non-null.
        View root = inflater.inflate(R.layout.promotion_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PromotionItemBinding(bindingComponent, root);
    }

    public static PromotionItemBinding bind(View view) {
        return bind(view, null);
    }

    public static PromotionItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof PromotionItemBinding) {
            return (PromotionItemBinding) bound;
        }
        return new PromotionItemBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        // No variables means nothing can be pending, and executeBindings has no body.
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
