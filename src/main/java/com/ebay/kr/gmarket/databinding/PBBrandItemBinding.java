/*
 * Binds the p_b_brand_item layout to a PBBrandItem. executeBindings pulls the item's PBBrand,
 * writes its name to the title and to the image's content description, and loads its image address
 * into the logo. setData stores the item and schedules that rebind. The inflate overloads and bind
 * build the binding over a view or reuse one already tagged on it.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.mage.common.ImageLoader;
import com.ebay.kr.main.domain.search.result.data.PBBrand;
import com.ebay.kr.main.domain.search.result.data.PBBrandItem;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/p_b_brand_item: the brand's logo and name, and its variable (the brand cell).
 */
public class PBBrandItemBinding extends ViewDataBinding {

    public final ImageView image;

    public final TextView title;

    protected PBBrandItem mData;

    public PBBrandItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.image = root.findViewById(R.id.image);
        this.title = root.findViewById(R.id.title);
        setRootTag(root);
    }

    public PBBrandItem getData() {
        return mData;
    }

    public void setData(PBBrandItem data) {
        this.mData = data;
        // Only a rebind is scheduled; the views change when executeBindings runs, not during this
        // call.
        requestRebind();
    }

    public static PBBrandItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static PBBrandItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static PBBrandItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.p_b_brand_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PBBrandItemBinding(bindingComponent, root);
    }

    public static PBBrandItemBinding bind(View view) {
        return bind(view, null);
    }

    public static PBBrandItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof PBBrandItemBinding) {
            return (PBBrandItemBinding) bound;
        }
        return new PBBrandItemBinding(bindingComponent, view);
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
        final PBBrandItem data = mData;
        // A null item and an item without a brand both give a null brand, and every step below
        // handles that case.
        PBBrand brand = data != null ? data.getBrand() : null;
        // The brand's name under its logo; the logo is loaded from the brand's image address.
        if (title != null) {
            title.setText(brand != null ? brand.getName() : null);
        }
        if (image != null) {
            // The brand name doubles as the image's accessibility description, so a missing brand
            // clears it too.
            image.setContentDescription(brand != null ? brand.getName() : null);
            if (brand != null && brand.getImageUrl() != null) {
                // The load is handed to the shared ImageLoader along with the image view's own
                // context.
                ImageLoader.INSTANCE.displayImage(image.getContext(), brand.getImageUrl(), image);
            } else {
                // Clearing the drawable stops a reused view from keeping the previous brand's logo
                // when the new brand has no image address.
                image.setImageDrawable(null);
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
