package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click that hands a fixed label to its handler. kind 24 (the only kind registered, by the chat
 * message bubble's icon row, MessageBubble.BubbleIcons) calls the bubble's click handler with the
 * bubble's label.
 */
public final class BubbleDetailLambda implements Function0 {
    public final Function1 onClick;
    public final int kind;
    public final String label;

    public BubbleDetailLambda(Function1 onClick, int kind, String label) {
        this.onClick = onClick;
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(this.label);
        return Unit.INSTANCE;
    }
}
