package com.ebay.kr.main.domain.home.content.section.composable.themedeal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The remembered click of ThemeDealCarouselKt.ClickableIcon's button: a click runs the icon's
 * onClick. The kind is the slot the carousel builds it for (1: the clickable icon).
 */
public final class ClickCallback implements Function0<Unit> {
    public final Function0 onClick;
    public final int kind;

    public ClickCallback(Function0 onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        onClick.invoke();
        return Unit.INSTANCE;
    }
}
