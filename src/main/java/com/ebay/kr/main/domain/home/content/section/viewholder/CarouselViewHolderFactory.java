/*
 * Creates item card view holders for a carousel's inner list, with the variant chosen by an
 * integer kind fixed at construction. Each holder gets the owning carousel holder's view model and
 * lifecycle owner.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import android.view.ViewGroup;

import com.ebay.kr.main.domain.home.content.section.viewholder.ItemCardGrid3xViewHolder;

import app.task.ItemCardViewHolder;

import kotlin.jvm.functions.Function1;

public final class CarouselViewHolderFactory implements Function1 {
    public final int kind;
    public final ItemCarouselViewHolder owner;

    public CarouselViewHolderFactory(ItemCarouselViewHolder itemCarouselViewHolder, int i2) {
        this.kind = i2;
        this.owner = itemCarouselViewHolder;
    }

    @Override
    public final Object invoke(Object parent) {
        // Kind 0 builds the three-column grid card. Every other kind builds the plain item card.
        // The owner's fields are read on each call, so each new holder sees their current values.
        switch (this.kind) {
            case 0:
                parent = (ViewGroup) parent;
                ItemCarouselViewHolder owner = this.owner;
                return new ItemCardGrid3xViewHolder((ViewGroup) parent, owner.viewModel, owner.lifecycleOwner);
            default:
                parent = (ViewGroup) parent;
                ItemCarouselViewHolder owner2 = this.owner;
                // The argument order differs from the grid card: the lifecycle owner comes before the
                // view model.
                return new ItemCardViewHolder((ViewGroup) parent, owner2.lifecycleOwner, owner2.viewModel);
        }
    }
}
