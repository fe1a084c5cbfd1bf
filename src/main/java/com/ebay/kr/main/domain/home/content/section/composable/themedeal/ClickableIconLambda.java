/*
 * Keeps the arguments of one ClickableIcon call and replays that call, with the Composer it is
 * given, each time the runtime restarts the icon's scope. The second invoke argument is ignored.
 */
package com.ebay.kr.main.domain.home.content.section.composable.themedeal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ThemeDealCarouselKt.ClickableIcon: a recomposition of its scope draws the
 * round icon button again with the same modifier, colours, click and defaults.
 */
public final class ClickableIconLambda implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    /**
     * Colours are held as packed long values, the Compose Color representation seen from Java, not
     * as Color objects. The same bits are passed back as they came.
     */
    public final long backgroundColor;
    public final long tint;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public ClickableIconLambda(Modifier modifier, long backgroundColor, long tint, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.tint = tint;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 is set on changed before updateChangedFlags. defaults passes through unchanged, so
        // defaulted parameters stay defaulted.
        ThemeDealCarouselKt.ClickableIcon(modifier, backgroundColor, tint, onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
