/*
 * Binds a brand thumbnail item to a row through a lazily created binding, made by
 * InputViewsFactory with selector 8. bindData passes this holder to setItem, then sets a title
 * from the seller image URL and a subtitle, and finally calls clearItem. onDetach opens the
 * brand's minishop URL and then records a click with the item's uts data.
 */
package app.viewholder;

import factory.InputViewsFactory;

import app.ui.binding.AbstractItemBinding;

import app.home.model2.BrandComponentModel;
import app.home.model2.BrandThumbnailChildItemC;

import app.shared.ClickTracker;

import app.navigation.UrlExecutorFactory;
import app.search.viewholder.BaseResultViewHolder;

import app.diff2.DiffableItem;

import android.view.View;
import android.view.ViewGroup;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ChipItemViewHolder extends BaseResultViewHolder {
    /**
     * Because the binding is lazy, it is resolved on the first bind, and bindData does nothing if
     * it resolves to null.
     */
    public final Lazy binding = LazyKt.lazy(new InputViewsFactory(this, 8));

    public ChipItemViewHolder(ViewGroup viewGroup) {
        super(viewGroup, 2131558995, 0);
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        BrandThumbnailChildItemC brandThumbnailChildItemC = (BrandThumbnailChildItemC) diffableItem;
        AbstractItemBinding binding = (AbstractItemBinding) this.binding.getValue();
        if (binding != null) {
            binding.setItem(this);
            BrandComponentModel brandComponentModel = brandThumbnailChildItemC.data;
            binding.setTitle(brandComponentModel.getSellerImageUrl());
            String appealText = brandComponentModel.getAppealText1();
            // The subtitle prefers the first appeal text and falls back to the seller title when
            // that text is null or empty.
            binding.setSubtitle((appealText != null && appealText.length() != 0) ? brandComponentModel.getAppealText1() : brandComponentModel.getSellerTitle());
            // clearItem runs last, after setItem and both text setters.
            binding.clearItem();
        }
    }

    @Override
    public final void onDetach(View view) {
        // The item is read through getItem, so the holder must already hold a bound item; nothing
        // happens when the minishop URL is null.
        String minishopUrl = ((BrandThumbnailChildItemC) getItem()).data.getMinishopUrl();
        if (minishopUrl != null) {
            UrlExecutorFactory.instance.resolveExecutorFromString(this.itemView.getContext(), minishopUrl, false, true).execute(this.itemView.getContext());
            ClickTracker.trackClick(view, ((BrandThumbnailChildItemC) getItem()).data.getUts(), (String) null, (String) null, (String) null, (String) null, 60);
        }
    }
}
