/*
 * Wraps layout content_title, resolving no child views and keeping two untyped variables, data and
 * handler. inflate creates and tags a new root, while bind returns the binding already tagged on a
 * view. Setters store a value, notify observers, then request a rebind that updates nothing,
 * because executeBindings is empty.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/content_title: its views with ids and its variables.
 */
public class ContentTitleBinding extends ViewDataBinding {

    protected Object mData;
    protected Object mHandler;

    /**
     * setRootTag must run in the constructor so that a later bind on the same root returns this
     * instance instead of creating a second one.
     */
    public ContentTitleBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static ContentTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ContentTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * Inflating with attachToRoot false keeps the returned view as the layout root rather than the
     * parent.
     */
    public static ContentTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.content_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ContentTitleBinding(bindingComponent, root);
    }

    public static ContentTitleBinding bind(View view) {
        return bind(view, null);
    }

    public static ContentTitleBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ContentTitleBinding) {
            return (ContentTitleBinding) bound;
        }
        return new ContentTitleBinding(bindingComponent, view);
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        this.mData = data;
        notifyChange();
        requestRebind();
    }

    public Object getHandler() {
        return mHandler;
    }

    /**
     * Any object is accepted as handler, and the previous one is dropped with no signal beyond
     * notifyChange.
     */
    public void setHandler(Object handler) {
        this.mHandler = handler;
        notifyChange();
        requestRebind();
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
