/*
 * Binds a brand thumbnail item to a card showing the brand's square logo and a label. The binding
 * is created lazily by InputViewsFactory with selector 6. bindData fills it and registers this
 * holder as its click handler. onDetach opens the brand's minishop URL and then records a click
 * with the item's uts data.
 */
package app.viewholder;

import factory.InputViewsFactory;

import app.ui.binding.ItemCardStateBinding;

import app.home.model2.BrandComponentModel;
import app.home.model2.BrandThumbnailChildItemA;

import app.shared.ClickTracker;

import app.navigation.UrlExecutorFactory;
import app.search.viewholder.BaseResultViewHolder;

import app.diff2.DiffableItem;

import android.view.View;
import android.view.ViewGroup;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class InfoItemViewHolder extends BaseResultViewHolder {
    /**
     * Because the binding is lazy, it is resolved on the first bind, and bindData does nothing if
     * it resolves to null.
     */
    public final Lazy binding = LazyKt.lazy(new InputViewsFactory(this, 6));

    public InfoItemViewHolder(ViewGroup viewGroup) {
        super(viewGroup, 2131558996, 0);
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        BrandThumbnailChildItemA brandThumbnailChildItemA = (BrandThumbnailChildItemA) diffableItem;
        ItemCardStateBinding binding = (ItemCardStateBinding) this.binding.getValue();
        if (binding != null) {
            binding.setClickHandler(this);
            BrandComponentModel brandComponentModel = brandThumbnailChildItemA.data;
            binding.setImageUrl(brandComponentModel.getSquareLogoImageUrl());
            String appealText = brandComponentModel.getAppealText1();
            // The label prefers the first appeal text and falls back to the seller title when that
            // text is null or empty.
            binding.setLabel((appealText != null && appealText.length() != 0) ? brandComponentModel.getAppealText1() : brandComponentModel.getSellerTitle());
        }
    }

    @Override
    public final void onDetach(View view) {
        // The item is read through getItem, so the holder must already hold a bound item; nothing
        // happens when the minishop URL is null.
        String minishopUrl = ((BrandThumbnailChildItemA) getItem()).data.getMinishopUrl();
        if (minishopUrl != null) {
            UrlExecutorFactory.instance.resolveExecutorFromString(this.itemView.getContext(), minishopUrl, false, true).execute(this.itemView.getContext());
            ClickTracker.trackClick(view, ((BrandThumbnailChildItemA) getItem()).data.getUts(), (String) null, (String) null, (String) null, (String) null, 60);
        }
    }
}
