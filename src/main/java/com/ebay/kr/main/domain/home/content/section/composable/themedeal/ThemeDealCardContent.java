package com.ebay.kr.main.domain.home.content.section.composable.themedeal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ThemeDealCarouselKt.ColorStrip: a recomposition of its scope draws the
 * colour strip again with the same colours, modifier, height and defaults.
 */
public final class ThemeDealCardContent implements Function2<Composer, Integer, Unit> {
    public final List colors;
    public final Modifier modifier;
    public final float height;
    public final int changed;
    public final int defaults;

    public ThemeDealCardContent(List colors, Modifier modifier, float height, int changed, int defaults) {
        this.colors = colors;
        this.modifier = modifier;
        this.height = height;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ThemeDealCarouselKt.ColorStrip(colors, modifier, height, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
