/*
 * Binds the gallery-target item card layout and exposes five typed views: an ad tag text, the card
 * info, the description, the price-with-coupon view and the thumbnail. The constructor looks each
 * one up by id under the root and then tags the root; inflate and bind both create instances
 * through it.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.description.DescriptionView;
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.thumbnail.ThumbnailView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_card_gallery_target: its views with ids.
 */
public class ItemCardGalleryTargetBinding extends ViewDataBinding {

    public final android.widget.TextView adTagView;
    public final CardInfoView cardInfoView;
    public final DescriptionView descriptionView;
    public final com.ebay.kr.gmarket.benchmarkable.common.itemcard.priceWithCoupon.PriceWithCouponView priceWithCouponLayout;
    public final ThumbnailView thumbnailView;

    public ItemCardGalleryTargetBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // The id-based lookups cast to each field's declared type, so the layout must hold a
        // TextView, CardInfoView, DescriptionView, PriceWithCouponView and ThumbnailView under
        // these ids; a view of another class throws ClassCastException.
        this.adTagView = root.findViewById(R.id.ad_tag_view);
        this.cardInfoView = root.findViewById(R.id.card_info_view);
        this.descriptionView = root.findViewById(R.id.description_view);
        // The price view here is looked up under price_with_coupon_layout, while the explore
        // gallery card uses price_with_coupon_view.
        this.priceWithCouponLayout = root.findViewById(R.id.price_with_coupon_layout);
        this.thumbnailView = root.findViewById(R.id.thumbnail_view);
        setRootTag(root);
    }

    public static ItemCardGalleryTargetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemCardGalleryTargetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemCardGalleryTargetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // With attachToParent false the parent may be null; with true it must not be, since
        // addView is called on it.
        View root = inflater.inflate(R.layout.item_card_gallery_target, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemCardGalleryTargetBinding(bindingComponent, root);
    }

    public static ItemCardGalleryTargetBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemCardGalleryTargetBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // Returning the tagged instance means the field references match the ones other holders of
        // this view already use.
        if (bound instanceof ItemCardGalleryTargetBinding) {
            return (ItemCardGalleryTargetBinding) bound;
        }
        return new ItemCardGalleryTargetBinding(bindingComponent, view);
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
