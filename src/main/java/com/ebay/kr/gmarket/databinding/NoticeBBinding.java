/*
 * Wraps the notice_b layout in a binding that keeps no child views and no variables, so its only
 * role is to inflate or adopt the root view. The three inflate overloads end in the four-argument
 * one. bind returns any binding of this type already tagged on a view.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/notice_b: its views with ids.
 */
public class NoticeBBinding extends ViewDataBinding {


    public NoticeBBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // The tag set here is what getBinding reads in bind, so repeated bind calls on one root
        // share one instance.
        setRootTag(root);
    }

    public static NoticeBBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static NoticeBBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static NoticeBBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // attachToRoot is false, so the inflater returns the layout's own root rather than the
        // parent.
        View root = inflater.inflate(R.layout.notice_b, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new NoticeBBinding(bindingComponent, root);
    }

    public static NoticeBBinding bind(View view) {
        return bind(view, null);
    }

    public static NoticeBBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof NoticeBBinding) {
            return (NoticeBBinding) bound;
        }
        return new NoticeBBinding(bindingComponent, view);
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
