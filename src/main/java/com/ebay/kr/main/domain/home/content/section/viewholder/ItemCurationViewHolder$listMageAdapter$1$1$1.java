package com.ebay.kr.main.domain.home.content.section.viewholder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The callback a curation section gives each of its timer cards (CurationViewHolderFactory kind 0,
 * TimerCardViewHolder's reorderItems): when a card's time has run out, the section reorders its
 * cards ({@link ItemCardSectionViewHolder#reorderItems}). Each card gets a fresh instance bound to
 * the section holder.
 */
public final class ItemCurationViewHolder$listMageAdapter$1$1$1 implements Function0<Unit> {
    public final ItemCardSectionViewHolder holder;

    public ItemCurationViewHolder$listMageAdapter$1$1$1(ItemCardSectionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Unit invoke() {
        this.holder.reorderItems();
        return Unit.INSTANCE;
    }
}
