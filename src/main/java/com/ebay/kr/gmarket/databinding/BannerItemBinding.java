/*
 * Binds the banner_item layout: an item image, a thumbnail image, an arrow image and a text view,
 * with no variables. The constructor finds each view once and tags the root, so bind on that root
 * later returns the same binding. Inflating adds the tree to a parent only when asked.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/banner_item: its views with ids.
 */
public class BannerItemBinding extends ViewDataBinding {

    public final ImageView arrowImageView;
    public final ImageView itemImage;
    public final TextView textView;
    public final ImageView thumbnailImage;

    public BannerItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.arrowImageView = root.findViewById(R.id.arrow_image_view);
        this.itemImage = root.findViewById(R.id.item_image);
        this.textView = root.findViewById(R.id.textView);
        this.thumbnailImage = root.findViewById(R.id.thumbnail_image);
        // Any of the four fields is null when the tree lacks its id, since findViewById returns
        // null and no check is made.
        setRootTag(root);
    }

    public static BannerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static BannerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static BannerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflating with false keeps the tree detached while still taking layout params from
        // parent; attaching with true needs a non-null parent.
        View root = inflater.inflate(R.layout.banner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BannerItemBinding(bindingComponent, root);
    }

    public static BannerItemBinding bind(View view) {
        return bind(view, null);
    }

    public static BannerItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // A view with no tagged binding, or a binding of another class, falls through to a new
        // BannerItemBinding.
        if (bound instanceof BannerItemBinding) {
            return (BannerItemBinding) bound;
        }
        return new BannerItemBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports false in every case, since this binding keeps no pending state.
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
