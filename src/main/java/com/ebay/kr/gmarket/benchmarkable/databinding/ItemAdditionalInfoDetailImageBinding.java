/*
 * Wraps the item_additional_info_detail_image layout and resolves two id views, data and
 * ibSeeMore, into public fields typed only as View. The inflate overloads create the tree, the
 * bind overloads accept an existing root, and both reach the constructor, which does the lookups
 * and then tags the root so a second bind call hands back this instance.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_additional_info_detail_image: its views with ids.
 */
public class ItemAdditionalInfoDetailImageBinding extends ViewDataBinding {

    public final View data;
    /**
     * Held as a plain View, so click or image handling needs a cast or a View-level API.
     */
    public final View ibSeeMore;

    public ItemAdditionalInfoDetailImageBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // If the view passed to bind is not the layout root, these lookups search only its subtree
        // and may leave fields null.
        this.data = root.findViewById(R.id.data);
        this.ibSeeMore = root.findViewById(R.id.ib_see_more);
        setRootTag(root);
    }

    public static ItemAdditionalInfoDetailImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemAdditionalInfoDetailImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemAdditionalInfoDetailImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.item_additional_info_detail_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemAdditionalInfoDetailImageBinding(bindingComponent, root);
    }

    public static ItemAdditionalInfoDetailImageBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemAdditionalInfoDetailImageBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ItemAdditionalInfoDetailImageBinding) {
            return (ItemAdditionalInfoDetailImageBinding) bound;
        }
        return new ItemAdditionalInfoDetailImageBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        // Constant false; nothing in this binding tracks pending work.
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
