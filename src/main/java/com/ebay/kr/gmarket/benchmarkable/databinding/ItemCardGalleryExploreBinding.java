/*
 * Binds the gallery-explore item card layout and exposes seven views under its root, found by id
 * once in the constructor. Four of them (card info, description and the two offset views) plus the
 * thumbnail are typed as plain View. The Lottie favorite view and the price-with-coupon view carry
 * their concrete types. Callers get the binding from inflate or bind, and both end in the
 * constructor, which fills every field before tagging the root.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.priceWithCoupon.PriceWithCouponView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_card_gallery_explore: its views with ids.
 */
public class ItemCardGalleryExploreBinding extends ViewDataBinding {

    public final View cardInfoView;
    public final View descriptionView;
    public final View firstOffsetView;
    public final LottieAnimationView lavItemCardFavorite;
    public final PriceWithCouponView priceWithCouponView;
    public final View secondOffsetView;
    /** The item card thumbnail view (ThumbnailView); typed by its users. */
    public final View thumbnailView;

    public ItemCardGalleryExploreBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Each lookup is resolved against the given root, so bind(view) needs a view with this
        // layout's ids; a missing id leaves that final field null.
        this.cardInfoView = root.findViewById(R.id.card_info_view);
        this.descriptionView = root.findViewById(R.id.description_view);
        this.firstOffsetView = root.findViewById(R.id.first_offset_view);
        // The generic findViewById casts to the field's type; if the view with this id is some
        // other class, a ClassCastException is thrown here. Fields typed as View cannot fail this
        // way.
        this.lavItemCardFavorite = root.findViewById(R.id.lav_item_card_favorite);
        this.priceWithCouponView = root.findViewById(R.id.price_with_coupon_view);
        this.secondOffsetView = root.findViewById(R.id.second_offset_view);
        this.thumbnailView = root.findViewById(R.id.thumbnail_view);
        // Tagging happens only after every field is set, so a binding that getBinding returns
        // already has all its views.
        setRootTag(root);
    }

    public static ItemCardGalleryExploreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemCardGalleryExploreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemCardGalleryExploreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Attaching is left to the explicit addView so the same code path serves attached and
        // detached inflation.
        View root = inflater.inflate(R.layout.item_card_gallery_explore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemCardGalleryExploreBinding(bindingComponent, root);
    }

    public static ItemCardGalleryExploreBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemCardGalleryExploreBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ItemCardGalleryExploreBinding) {
            return (ItemCardGalleryExploreBinding) bound;
        }
        return new ItemCardGalleryExploreBinding(bindingComponent, view);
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
