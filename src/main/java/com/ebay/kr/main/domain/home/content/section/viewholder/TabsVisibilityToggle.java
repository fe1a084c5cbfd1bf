/*
 * Calls updatePlayState on an ItemMixViewHolder when invoked, with true for kind 0 and false for
 * any other kind.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class TabsVisibilityToggle implements Function0 {
    public final int kind;
    public final ItemMixViewHolder holder;

    public TabsVisibilityToggle(ItemMixViewHolder itemMixViewHolder, int kind) {
        this.kind = kind;
        this.holder = itemMixViewHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.holder.updatePlayState(true);
                return Unit.INSTANCE;
            default:
                this.holder.updatePlayState(false);
                return Unit.INSTANCE;
        }
    }
}
