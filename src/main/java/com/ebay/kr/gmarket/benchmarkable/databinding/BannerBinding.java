/*
 * Inflates or adopts the banner layout and keeps its one id'd view, typed as a plain View.
 * Inflation goes through the four-argument inflate, and bind reuses the binding already tagged on
 * the view. With no variables, the binding never has pending work.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/banner: its views with ids.
 */
public class BannerBinding extends ViewDataBinding {

    public final View banner;

    public BannerBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // The result is null when the layout has no banner id. A plain View field needs no cast,
        // so any view class fits this id.
        this.banner = root.findViewById(R.id.banner);
        setRootTag(root);
    }

    public static BannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static BannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static BannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // With the one-argument inflate the parent is null, so the root's own layout params from
        // the XML are not applied until it is added somewhere.
        View root = inflater.inflate(R.layout.banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BannerBinding(bindingComponent, root);
    }

    public static BannerBinding bind(View view) {
        return bind(view, null);
    }

    public static BannerBinding bind(View view, Object bindingComponent) {
        // Returns the binding already tagged on the view when it is of this class. Otherwise a new
        // binding is built and re-tags the view.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof BannerBinding) {
            return (BannerBinding) bound;
        }
        return new BannerBinding(bindingComponent, view);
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
