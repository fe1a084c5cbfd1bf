/*
 * Binds the banner_ad layout to its one image view, either by inflating the layout or by wrapping
 * a view tree that already holds it. The constructor looks the image up once and tags the root
 * with itself, so a later bind on the same root returns that instance instead of building a second
 * one. The layout has no variables, so the rebind hooks have nothing to evaluate.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/banner_ad: its views with ids.
 */
public class BannerAdBinding extends ViewDataBinding {

    public final ImageView adImage;

    public BannerAdBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // findViewById gives null when no view carries ad_image, and no check follows, so adImage
        // can be null for a view tree without that id.
        this.adImage = root.findViewById(R.id.ad_image);
        setRootTag(root);
    }

    public static BannerAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static BannerAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static BannerAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Passing the parent with false lets the inflater build layout params from the parent
        // without attaching; the view is then added only when attachToParent asks for it, and in
        // that case parent must not be null.
        View root = inflater.inflate(R.layout.banner_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BannerAdBinding(bindingComponent, root);
    }

    public static BannerAdBinding bind(View view) {
        return bind(view, null);
    }

    public static BannerAdBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // A root whose tag already holds a BannerAdBinding is reused as is; a root with no
        // binding, or one of another type, gets a fresh binding built over it.
        if (bound instanceof BannerAdBinding) {
            return (BannerAdBinding) bound;
        }
        return new BannerAdBinding(bindingComponent, view);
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
