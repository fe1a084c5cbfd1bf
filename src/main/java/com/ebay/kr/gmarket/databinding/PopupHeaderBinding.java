/*
 * Holds the close image and description text of the popup header layout, and callers set them
 * directly. Inflate overloads create the view tree and bind overloads wrap an existing one. Both
 * reach the constructor, which resolves the two views by id and records the binding in the root
 * tag.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/popup_header: its views with ids.
 */
public class PopupHeaderBinding extends ViewDataBinding {

    public final ImageView ivClose;
    public final TextView tvDescription;

    public PopupHeaderBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Each lookup returns null if the id is absent from the layout, and the final field keeps
        // that result.
        this.ivClose = root.findViewById(R.id.iv_close);
        this.tvDescription = root.findViewById(R.id.tvDescription);
        setRootTag(root);
    }

    public static PopupHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static PopupHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static PopupHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The parent is passed only for layout params, and the view is added by hand below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PopupHeaderBinding(bindingComponent, root);
    }

    public static PopupHeaderBinding bind(View view) {
        return bind(view, null);
    }

    public static PopupHeaderBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof PopupHeaderBinding) {
            return (PopupHeaderBinding) bound;
        }
        return new PopupHeaderBinding(bindingComponent, view);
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
