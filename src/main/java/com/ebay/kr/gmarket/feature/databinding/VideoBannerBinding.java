/*
 * Binds the video_banner layout, exposing two views found by id and no variables. All inflate
 * overloads end in the four-argument one, which inflates without attaching and then adds the root
 * to the parent on request. bind reuses a VideoBannerBinding already tagged on the view.
 */
package com.ebay.kr.gmarket.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/video_banner: its views with ids.
 */
public class VideoBannerBinding extends ViewDataBinding {

    public final View bannerView;
    public final View expandableAdView;

    /**
     * Both lookups run once; a missing id leaves its final field null. Tagging the root comes
     * last, so bind can later return this instance.
     */
    public VideoBannerBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.bannerView = root.findViewById(R.id.banner_view);
        this.expandableAdView = root.findViewById(R.id.expandable_ad_view);
        setRootTag(root);
    }

    public static VideoBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static VideoBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static VideoBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflating against the parent with attachToRoot false gives the root layout params sized
        // for that parent without adding it.
        View root = inflater.inflate(R.layout.video_banner, parent, false);
        // attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return new VideoBannerBinding(bindingComponent, root);
    }

    public static VideoBannerBinding bind(View view) {
        return bind(view, null);
    }

    public static VideoBannerBinding bind(View view, Object bindingComponent) {
        // The stored binding comes from setRootTag in a constructor; a view with none yields null.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof VideoBannerBinding) {
            return (VideoBannerBinding) bound;
        }
        // Reached for an untagged view or one tagged with another binding type; the constructor
        // replaces that tag.
        return new VideoBannerBinding(bindingComponent, view);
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
