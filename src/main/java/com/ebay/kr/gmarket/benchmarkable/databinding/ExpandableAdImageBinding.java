/*
 * Wraps the expandable_ad_image layout's root and exposes its ImageView found by id; it has no
 * variables. inflate builds a fresh root from the layout. bind adopts an existing root and returns
 * the binding already tagged on it when that binding is of this class. The constructor does the
 * lookup and then tags the root.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/expandable_ad_image: its views with ids.
 */
public class ExpandableAdImageBinding extends ViewDataBinding {

    /**
     * Null if the root holds no view with this id, since findViewById returns null then.
     */
    public final ImageView imageBanner;

    public ExpandableAdImageBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.imageBanner = root.findViewById(R.id.image_banner);
        // Tags the root with this binding; bind(root) relies on the tag to avoid making a second
        // instance.
        setRootTag(root);
    }

    public static ExpandableAdImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ExpandableAdImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ExpandableAdImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflating against parent without attaching yields parent-based layout params while
        // returning the layout's own root. addView then attaches it and throws
        // NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.expandable_ad_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ExpandableAdImageBinding(bindingComponent, root);
    }

    public static ExpandableAdImageBinding bind(View view) {
        return bind(view, null);
    }

    public static ExpandableAdImageBinding bind(View view, Object bindingComponent) {
        // Untagged views or views tagged with another binding class get a new instance.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ExpandableAdImageBinding) {
            return (ExpandableAdImageBinding) bound;
        }
        return new ExpandableAdImageBinding(bindingComponent, view);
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
