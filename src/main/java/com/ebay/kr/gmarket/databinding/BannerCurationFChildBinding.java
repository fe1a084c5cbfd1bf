/*
 * Binds the banner_curation_f_child layout: a title text, a base text, and three untyped variables
 * for cross-fade, options and placeholder values. Each setter runs the same three steps, store,
 * notify observers, request a rebind, and the variables do not depend on each other, so they can
 * be set in any order. Inflate builds a new tree, while bind returns the binding already tagged on
 * a root when it has this type.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/banner_curation_f_child: its views with ids and its variables.
 */
public class BannerCurationFChildBinding extends ViewDataBinding {

    public final TextView tvBaseText;
    public final TextView tvTitle;
    /**
     * These three fields start as null and each getter returns null until its setter has run.
     */
    protected Object mCrossFade;
    protected Object mOptions;
    protected Object mPlaceholder;

    public BannerCurationFChildBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.tvBaseText = root.findViewById(R.id.tv_base_text);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        // Tagging the root here is what lets bind find this instance later instead of wrapping the
        // same tree twice.
        setRootTag(root);
    }

    public static BannerCurationFChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static BannerCurationFChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static BannerCurationFChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflated unattached first so the parent's layout params apply; it is added to parent
        // only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.banner_curation_f_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BannerCurationFChildBinding(bindingComponent, root);
    }

    public static BannerCurationFChildBinding bind(View view) {
        return bind(view, null);
    }

    public static BannerCurationFChildBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // Example: inflate(inflater) returns binding A and tags its root; bind(A.getRoot()) then
        // finds A under the tag and returns that same object.
        if (bound instanceof BannerCurationFChildBinding) {
            return (BannerCurationFChildBinding) bound;
        }
        return new BannerCurationFChildBinding(bindingComponent, view);
    }

    public Object getCrossFade() {
        return mCrossFade;
    }

    public void setCrossFade(Object crossFade) {
        // notifyChange reports a change to all properties at once rather than to one field id, so
        // every observer of this binding is called.
        this.mCrossFade = crossFade;
        notifyChange();
        requestRebind();
    }

    public Object getOptions() {
        return mOptions;
    }

    public void setOptions(Object options) {
        this.mOptions = options;
        notifyChange();
        requestRebind();
    }

    public Object getPlaceholder() {
        return mPlaceholder;
    }

    public void setPlaceholder(Object placeholder) {
        this.mPlaceholder = placeholder;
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
        // No observable field is registered here, and a change report is answered with false, so
        // it never leads to a rebind.
        return false;
    }
}
