/*
 * Shows a search-result banner image from one item. setItem stores the item and requests a rebind;
 * the data binding framework then runs executeBindings, which sets the image's content description
 * and either loads the item's image through ImageLoader or clears the drawable. inflate builds the
 * view tree and bind reuses a binding already tagged on a view, both ending in the constructor
 * that finds the image and tags the root.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import com.ebay.kr.mage.common.ImageLoader;
import com.ebay.kr.main.domain.search.result.data.DirectBannerViewData;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/srp_direct_banner: its views with ids.
 */
public class SrpDirectBannerBinding extends ViewDataBinding {

    public final ImageView image;

    protected DirectBannerViewData mItem;


    public SrpDirectBannerBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Null if the layout lacks the id; executeBindings checks for that before touching the
        // view.
        this.image = root.findViewById(R.id.image);
        setRootTag(root);
    }

    public static SrpDirectBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SrpDirectBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SrpDirectBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflated detached so parent only supplies layout params; addView needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.srp_direct_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SrpDirectBannerBinding(bindingComponent, root);
    }

    public static SrpDirectBannerBinding bind(View view) {
        return bind(view, null);
    }

    public static SrpDirectBannerBinding bind(View view, Object bindingComponent) {
        // Returning the tagged instance keeps its current item.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SrpDirectBannerBinding) {
            return (SrpDirectBannerBinding) bound;
        }
        return new SrpDirectBannerBinding(bindingComponent, view);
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
        // Reading the field once keeps the whole pass on one item even if setItem runs meanwhile.
        final DirectBannerViewData item = mItem;
        // The banner's picture with its alternative text.
        if (image != null) {
            // A null item clears the description along with the picture.
            image.setContentDescription(item != null ? item.getAltText() : null);
            // An item with alt text but no URL still gets its description set, then falls to the
            // clearing branch.
            if (item != null && item.getImageUrl() != null) {
                ImageLoader.INSTANCE.displayImage(image.getContext(), item.getImageUrl(), image);
            } else {
                // Clearing keeps an image left from an earlier item from staying visible when the
                // new item has none.
                image.setImageDrawable(null);
            }
        }
    }

    public DirectBannerViewData getItem() {
        return mItem;
    }

    public void setItem(DirectBannerViewData item) {
        // Unlike the other bindings' setters, this notifies no property listeners; it only
        // schedules the rebind that runs executeBindings.
        this.mItem = item;
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
