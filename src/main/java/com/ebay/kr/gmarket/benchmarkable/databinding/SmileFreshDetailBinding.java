/*
 * Binds the smile_fresh_detail layout, exposing the image view with id smile_fresh_image and the
 * text view with id smile_fresh_text, and holding one Object variable, data. The views are looked
 * up once when the binding is built. setData stores the value, then notifies listeners and
 * requests a rebind. Bindings are made either by inflating, where every overload reaches the
 * four-argument one, or by bind, which returns an existing binding of this type found on the view.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/smile_fresh_detail: its views with ids and its variables.
 */
public class SmileFreshDetailBinding extends ViewDataBinding {

    public final ImageView smileFreshImage;
    public final TextView smileFreshText;
    protected Object mData;

    public SmileFreshDetailBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Both lookups search the whole tree under root; the fields are final and assigned only
        // here, so they keep the views found at construction.
        this.smileFreshImage = root.findViewById(R.id.smile_fresh_image);
        this.smileFreshText = root.findViewById(R.id.smile_fresh_text);
        setRootTag(root);
    }

    public static SmileFreshDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SmileFreshDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SmileFreshDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The parent is passed only so the inflater can give the root matching layout params;
        // attaching is left to the next step.
        View root = inflater.inflate(R.layout.smile_fresh_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SmileFreshDetailBinding(bindingComponent, root);
    }

    public static SmileFreshDetailBinding bind(View view) {
        return bind(view, null);
    }

    public static SmileFreshDetailBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SmileFreshDetailBinding) {
            return (SmileFreshDetailBinding) bound;
        }
        return new SmileFreshDetailBinding(bindingComponent, view);
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        // The value is assigned before notifyChange, so listeners reading getData during the
        // notification see it.
        this.mData = data;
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

    /**
     * Has no body, so neither view is updated from mData when a rebind runs.
     */
    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
