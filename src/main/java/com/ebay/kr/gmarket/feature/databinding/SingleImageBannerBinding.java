/*
 * Wraps an inflated single_image_banner layout and exposes one child view, expandableAdView, found
 * by id. The root is tagged with this binding so the bind factories return it for the same view.
 * There are no variables to set.
 */
package com.ebay.kr.gmarket.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/single_image_banner: its views with ids.
 */
public class SingleImageBannerBinding extends ViewDataBinding {

    /**
     * Null when the layout has no view with this id, because findViewById returns null on a miss.
     */
    public final View expandableAdView;

    public SingleImageBannerBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.expandableAdView = root.findViewById(R.id.expandable_ad_view);
        // Tags the root; bind reads the tag through getBinding to reuse this object.
        setRootTag(root);
    }

    public static SingleImageBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SingleImageBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * attachToRoot is false so root stays the banner's own view; it is added to parent only when
     * attachToParent is true, and then parent must be non-null.
     */
    public static SingleImageBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.single_image_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SingleImageBannerBinding(bindingComponent, root);
    }

    public static SingleImageBannerBinding bind(View view) {
        return bind(view, null);
    }

    /**
     * Returns the SingleImageBannerBinding already on the view, or builds one when the tag is
     * missing or of another class.
     */
    public static SingleImageBannerBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SingleImageBannerBinding) {
            return (SingleImageBannerBinding) bound;
        }
        return new SingleImageBannerBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since no variable can change.
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * Rebinding does nothing: no variables feed any view.
     */
    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No fields are observed, so every callback returns false.
        return false;
    }
}
