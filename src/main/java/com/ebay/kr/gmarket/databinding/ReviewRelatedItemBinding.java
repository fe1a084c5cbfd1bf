/*
 * Gives typed access to the item container, the image and the two text views in
 * review_related_item. Construction looks up each view once and tags the root. Inflate builds the
 * views first, while bind wraps a view tree that already exists and returns the tagged binding if
 * one is there.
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
 * Binding of layout/review_related_item: its views with ids.
 */
public class ReviewRelatedItemBinding extends ViewDataBinding {

    public final View itemLayout;
    public final ImageView ivItemImage;
    public final TextView tvSubTitle;
    public final TextView tvTitle;

    public ReviewRelatedItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // The four lookups happen only here, so the final fields keep pointing at these views even
        // if the tree is later changed; they are never refreshed.
        this.itemLayout = root.findViewById(R.id.item_layout);
        this.ivItemImage = root.findViewById(R.id.iv_item_image);
        this.tvSubTitle = root.findViewById(R.id.tv_sub_title);
        this.tvTitle = root.findViewById(R.id.tv_title);
        setRootTag(root);
    }

    public static ReviewRelatedItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ReviewRelatedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ReviewRelatedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.review_related_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ReviewRelatedItemBinding(bindingComponent, root);
    }

    public static ReviewRelatedItemBinding bind(View view) {
        return bind(view, null);
    }

    public static ReviewRelatedItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // A binding of another type on the same view fails this check, and a new
        // ReviewRelatedItemBinding is built over that view instead.
        if (bound instanceof ReviewRelatedItemBinding) {
            return (ReviewRelatedItemBinding) bound;
        }
        return new ReviewRelatedItemBinding(bindingComponent, view);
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
        // Always false, because this class tracks no observable fields.
        return false;
    }
}
