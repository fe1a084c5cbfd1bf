/*
 * Creates item card holders for a gallery's inner list, with the kind choosing between the regular
 * and small card. Both receive the owning gallery holder's lifecycle owner and then its view
 * model, read each time invoke runs.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

public final class TabViewHolderFactory implements Function1 {
    public final int kind;
    public final ItemGalleryViewHolder owner;

    public TabViewHolderFactory(ItemGalleryViewHolder itemGalleryViewHolder, int i2) {
        this.kind = i2;
        this.owner = itemGalleryViewHolder;
    }

    @Override
    public final Object invoke(Object parent) {
        // Kind 0 builds the regular card, and every other kind builds the small card.
        switch (this.kind) {
            case 0:
                parent = (ViewGroup) parent;
                ItemGalleryViewHolder itemGalleryViewHolder = this.owner;
                return new ItemCardViewHolder((ViewGroup) parent, itemGalleryViewHolder.lifecycleOwner, itemGalleryViewHolder.viewModel);
            default:
                parent = (ViewGroup) parent;
                ItemGalleryViewHolder itemGalleryViewHolder2 = this.owner;
                return new ItemCardSmallViewHolder((ViewGroup) parent, itemGalleryViewHolder2.lifecycleOwner, itemGalleryViewHolder2.viewModel);
        }
    }
}
