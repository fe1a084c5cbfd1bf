package com.ebay.kr.main.domain.home.content.section.composable.themedeal;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The end cell of the theme deal row (ThemeDealRowSection, kind 1, the only one built): the more
 * button over a gradient between the row's two colours (GradientMoreButton), whose tap runs the
 * row's footer action.
 */
public final class ConversationAdapter implements Function2<Composer, Integer, Unit> {
    public final long startColor;
    public final long endColor;
    public final Function0 onClick;
    public final int kind;

    public ConversationAdapter(long startColor, long endColor, Function0 onClick, int kind) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ThemeDealMoreButtonKt.GradientMoreButton(androidx.compose.ui.Modifier.Companion, startColor, endColor, onClick, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
