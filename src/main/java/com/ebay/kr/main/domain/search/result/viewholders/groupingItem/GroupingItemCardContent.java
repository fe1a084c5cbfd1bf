package com.ebay.kr.main.domain.search.result.viewholders.groupingItem;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The composable content of one card in a grouping row's item list (SrpGroupingContent wraps one
 * per item): draws the card with GroupingItemCard, its click going to the row's item click and its
 * cart button to the row's cart click.
 */
public final class GroupingItemCardContent implements Function2 {
    public final GroupingItemItemCardViewData card;
    public final Function3 onClick;
    public final Function1 onClickCart;

    public GroupingItemCardContent(GroupingItemItemCardViewData card, Function3 onClick, Function1 onClickCart) {
        this.card = card;
        this.onClick = onClick;
        this.onClickCart = onClickCart;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Low two bits equal to 2 mean nothing changed; a skipping composer keeps the last output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            GroupingItemCardKt.GroupingItemCard(this.card, this.onClick, this.onClickCart, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
