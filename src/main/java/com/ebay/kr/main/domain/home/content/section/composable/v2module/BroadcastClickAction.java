package com.ebay.kr.main.domain.home.content.section.composable.v2module;

import com.ebay.kr.main.domain.home.content.section.data.BroadcastComponentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click on a broadcast card of AdapterStateCollector.BroadcastItemCard: the broadcast goes to the
 * callback it was built over. Kind 0 is the video card (the list's onItemClick), kind 1 the mini
 * item card under it (the list's onSelect).
 */
public final class BroadcastClickAction implements Function0<Unit> {
    public final Function1 callback;
    public final BroadcastComponentModel broadcast;
    public final int kind;

    public BroadcastClickAction(Function1 callback, BroadcastComponentModel broadcast, int kind) {
        this.callback = callback;
        this.broadcast = broadcast;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        callback.invoke(broadcast);
        return Unit.INSTANCE;
    }
}
