/*
 * Binds the srp_expandable_ad_image_banner layout, exposing a single view with id banner, found
 * once when the binding is built, and holding no variables. Inflation ends in the four-argument
 * inflate, to which the shorter overloads pass a null parent, false or a null component. bind
 * reuses a binding of this type already tagged on the view, or else builds a new one over it.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/srp_expandable_ad_image_banner: its views with ids.
 */
public class SrpExpandableAdImageBannerBinding extends ViewDataBinding {

    public final View banner;

    public SrpExpandableAdImageBannerBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // The field is typed as a plain View and is final, so it keeps the view found by this
        // whole-tree search.
        this.banner = root.findViewById(R.id.banner);
        setRootTag(root);
    }

    public static SrpExpandableAdImageBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SrpExpandableAdImageBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SrpExpandableAdImageBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The parent only supplies layout params here; the root is added to it in the next step,
        // and only when attachToParent is true.
        View root = inflater.inflate(R.layout.srp_expandable_ad_image_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SrpExpandableAdImageBannerBinding(bindingComponent, root);
    }

    public static SrpExpandableAdImageBannerBinding bind(View view) {
        return bind(view, null);
    }

    public static SrpExpandableAdImageBannerBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // The instanceof check also accepts subclasses, which are returned with the cast as they
        // are.
        if (bound instanceof SrpExpandableAdImageBannerBinding) {
            return (SrpExpandableAdImageBannerBinding) bound;
        }
        return new SrpExpandableAdImageBannerBinding(bindingComponent, view);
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
