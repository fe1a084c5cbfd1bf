/*
 * Binds the item card thumbnail layout and exposes its text, image, button and card views plus a
 * nested binding for the overlay part. The constructor looks up each view by id and builds the
 * nested binding from the overlay view before tagging the root. An extra two-argument inflate
 * attaches to the given parent, and the other overloads follow the usual four-argument path.
 * Holders use cardView, overlay and the rest directly, so every id must be present with the
 * declared class.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of layout/item_card_thumbnail: its views with ids.
 */
public class ItemCardThumbnailBinding extends ViewDataBinding {

    public final TextView adTagView;
    public final MaterialCardView cardView;
    public final Button cartButton;
    public final TextView descriptionText;
    public final ItemCardThumbnailOverlayBinding overlay;
    public final ImageView smallImage;
    public final TextView tagsText;

    public ItemCardThumbnailBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.adTagView = root.findViewById(R.id.ad_tag_view);
        this.cardView = root.findViewById(R.id.card_view);
        this.cartButton = root.findViewById(R.id.cart_button);
        this.descriptionText = root.findViewById(R.id.description_text);
        // The overlay binding casts the found view to ConstraintLayout and looks up its own
        // children, so the overlay id must exist and be a ConstraintLayout; a null or other view
        // type throws here, which stops construction.
        this.overlay = ItemCardThumbnailOverlayBinding.bind(root.findViewById(R.id.overlay));
        this.smallImage = root.findViewById(R.id.small_image);
        this.tagsText = root.findViewById(R.id.tags_text);
        // The overlay binding is not tagged on its view; only this outer binding is registered on
        // the root.
        setRootTag(root);
    }

    public static ItemCardThumbnailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    /** Inflates the layout into [parent] (attached), as a view that holds it inflates it. */
    public static ItemCardThumbnailBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Attaches unconditionally, so parent must not be null; the result is the same as calling
        // the three-argument form with true.
        return inflate(inflater, parent, true, null);
    }

    public static ItemCardThumbnailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemCardThumbnailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflation ignores attach here; addView below is the only place the root joins the
        // parent.
        View root = inflater.inflate(R.layout.item_card_thumbnail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemCardThumbnailBinding(bindingComponent, root);
    }

    public static ItemCardThumbnailBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemCardThumbnailBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // A reused binding keeps its original overlay binding rather than building a new one.
        if (bound instanceof ItemCardThumbnailBinding) {
            return (ItemCardThumbnailBinding) bound;
        }
        return new ItemCardThumbnailBinding(bindingComponent, view);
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
