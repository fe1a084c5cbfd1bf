/*
 * Wraps an inflated item_card_gallery_explore layout and exposes seven child views found by id.
 * Two of them carry concrete types, a PriceWithCouponsLayout and a ThumbnailView, and the rest are
 * plain View. The constructor tags the root so bind can hand back this binding for the same view.
 * The class holds no variables, so the rebind machinery has nothing to carry.
 */
package com.ebay.kr.gmarket.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.thumbnail.ThumbnailView;
import com.ebay.kr.main.domain.search.result.ui.PriceWithCouponsLayout;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_card_gallery_explore: its views with ids.
 */
public class ItemCardGalleryExploreBinding extends ViewDataBinding {

    public final View cardInfoView;
    public final View descriptionView;
    public final View favoriteView;
    /**
     * Assigned through findViewById's generic return. If the view with this id is not a
     * PriceWithCouponsLayout, the constructor throws ClassCastException.
     */
    public final PriceWithCouponsLayout priceView;
    public final View roundedBackground;
    public final View roundedForeground;
    /**
     * Same rule as priceView: the view with thumbnail_view's id must be a ThumbnailView, or
     * construction fails with ClassCastException.
     */
    public final ThumbnailView thumbnailView;

    /**
     * A field is null when the layout lacks its id. A wrongly typed view with a typed field's id
     * fails here, at construction, rather than at first use.
     */
    public ItemCardGalleryExploreBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.cardInfoView = root.findViewById(R.id.card_info_view);
        this.descriptionView = root.findViewById(R.id.description_view);
        this.favoriteView = root.findViewById(R.id.favorite_view);
        this.priceView = root.findViewById(R.id.price_view);
        this.roundedBackground = root.findViewById(R.id.rounded_background);
        this.roundedForeground = root.findViewById(R.id.rounded_foreground);
        this.thumbnailView = root.findViewById(R.id.thumbnail_view);
        // The tag set here is what getBinding reads in bind.
        setRootTag(root);
    }

    public static ItemCardGalleryExploreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemCardGalleryExploreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * attachToRoot is false so root stays the card's own view; it is added to parent only on
     * request, and parent must then be non-null.
     */
    public static ItemCardGalleryExploreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.item_card_gallery_explore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemCardGalleryExploreBinding(bindingComponent, root);
    }

    public static ItemCardGalleryExploreBinding bind(View view) {
        return bind(view, null);
    }

    /**
     * Returns the binding already on the view when it is an ItemCardGalleryExploreBinding;
     * otherwise builds a new one, which repeats every lookup and cast.
     */
    public static ItemCardGalleryExploreBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ItemCardGalleryExploreBinding) {
            return (ItemCardGalleryExploreBinding) bound;
        }
        return new ItemCardGalleryExploreBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        // False at all times, since there are no variables to change.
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
        // No observable fields exist, so every callback returns false.
        return false;
    }
}
