package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * BubbleComponents.renderStyledText's restart: the same call again with its label, click action
 * and colour, the caller's changed flags passed on through updateChangedFlags and the defaults
 * mask unchanged (so a replay resolves the default colour the same way).
 */
public final class StyledTextRestartLambda implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final Function0 onClick;
    public final long color;
    public final int changed;
    public final int defaults;

    public StyledTextRestartLambda(String text, Function0 onClick, long color, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        BubbleComponents.renderStyledText(text, onClick, color, composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
