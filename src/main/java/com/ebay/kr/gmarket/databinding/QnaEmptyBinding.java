/*
 * Holds the root view of the qna_empty layout, which has no child views looked up by id, so the
 * binding's work is tagging that root and handing it back. Every inflate overload ends in the
 * four-argument form, and bind hands back a binding already tagged on the view before building a
 * new one.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/qna_empty: its views with ids.
 */
public class QnaEmptyBinding extends ViewDataBinding {


    public QnaEmptyBinding(Object bindingComponent, View root) {
        // Zero is the count of observed local fields, so onFieldChange never has a field to track.
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static QnaEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static QnaEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static QnaEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The parent only supplies layout params because the inflater is told not to attach, and
        // attaching is done by hand below; attachToParent true with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.qna_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new QnaEmptyBinding(bindingComponent, root);
    }

    public static QnaEmptyBinding bind(View view) {
        return bind(view, null);
    }

    public static QnaEmptyBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // A view whose tag is already a QnaEmptyBinding gives back that same instance, so repeated
        // bind calls on one view share a binding.
        if (bound instanceof QnaEmptyBinding) {
            return (QnaEmptyBinding) bound;
        }
        return new QnaEmptyBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since executeBindings has nothing to apply even after invalidateAll.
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
