/*
 * Holds references to the two image views of the front_popup_item layout, found by id on the root
 * when the binding is built. The inflate overloads all end in the four-argument one, and bind
 * reuses a binding already tagged on the root when it is of this class.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/front_popup_item: its views with ids.
 */
public class FrontPopupItemBinding extends ViewDataBinding {

    public final ImageView image;
    public final ImageView imageClose;

    public FrontPopupItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.image = root.findViewById(R.id.image);
        this.imageClose = root.findViewById(R.id.image_close);
        setRootTag(root);
    }

    public static FrontPopupItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static FrontPopupItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static FrontPopupItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.front_popup_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FrontPopupItemBinding(bindingComponent, root);
    }

    public static FrontPopupItemBinding bind(View view) {
        return bind(view, null);
    }

    public static FrontPopupItemBinding bind(View view, Object bindingComponent) {
        // getBinding reads the tag that setRootTag wrote. A view tagged with a binding of another
        // class, or with no binding at all, gets a new FrontPopupItemBinding built on that same
        // view.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof FrontPopupItemBinding) {
            return (FrontPopupItemBinding) bound;
        }
        return new FrontPopupItemBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // requestRebind leads back to executeBindings, which is empty here, so invalidating never
        // changes a view.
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
