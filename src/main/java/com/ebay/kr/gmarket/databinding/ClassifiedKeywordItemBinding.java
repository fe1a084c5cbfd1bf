/*
 * Wraps the root view of layout classified_keyword_item in a ViewDataBinding that exposes no child
 * views and no variables. Callers get an instance from inflate, which builds a new view, or from
 * bind, which reuses the binding already tagged on a view. Both paths end in the constructor,
 * which tags the root.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/classified_keyword_item: its views with ids.
 */
public class ClassifiedKeywordItemBinding extends ViewDataBinding {


    /**
     * Tagging the root with setRootTag is what lets getBinding in bind find this same instance
     * again for this view.
     */
    public ClassifiedKeywordItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static ClassifiedKeywordItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ClassifiedKeywordItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * Inflates with attachToRoot false so the returned view is the layout's own root and not the
     * parent, then adds it to parent by hand. Passing attachToParent true with a null parent
     * throws NullPointerException at addView.
     */
    public static ClassifiedKeywordItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.classified_keyword_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ClassifiedKeywordItemBinding(bindingComponent, root);
    }

    public static ClassifiedKeywordItemBinding bind(View view) {
        return bind(view, null);
    }

    /**
     * Returns the binding already tagged on view when it is of this class, so repeated calls share
     * one instance. Otherwise it wraps the view in a new binding, which tags it.
     */
    public static ClassifiedKeywordItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ClassifiedKeywordItemBinding) {
            return (ClassifiedKeywordItemBinding) bound;
        }
        return new ClassifiedKeywordItemBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * Empty, so the requestRebind issued by invalidateAll changes nothing on screen.
     */
    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
