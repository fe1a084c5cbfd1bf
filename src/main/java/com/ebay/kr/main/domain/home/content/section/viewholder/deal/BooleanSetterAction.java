/*
 * Sets the focus flag on a SuperDealItemViewHolder when invoked. Action 0 clears it, every other
 * value sets it, and Unit is returned.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.deal;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class BooleanSetterAction implements Function0 {
    public final int action;
    public final SuperDealItemViewHolder owner;

    public BooleanSetterAction(SuperDealItemViewHolder owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SuperDealItemViewHolder superDealItemViewHolder = this.owner;
        // Example: new BooleanSetterAction(holder, 1).invoke() calls setFocused(true); with 0 it
        // calls setFocused(false).
        switch (this.action) {
            case 0:
                superDealItemViewHolder.setFocused(false);
                break;
            default:
                superDealItemViewHolder.setFocused(true);
                break;
        }
        return Unit.INSTANCE;
    }
}
