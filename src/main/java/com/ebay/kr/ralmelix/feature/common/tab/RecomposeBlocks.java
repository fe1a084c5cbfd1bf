/*
 * Keeps the six arguments of one ChevronButton call and replays them on the composer that invoke
 * receives. This lets Compose restart just that button when state it read changes.
 */
package com.ebay.kr.ralmelix.feature.common.tab;

import com.ralmelix.elbenix.im.message.detail.bubble.CardChevronDirection;
import com.ralmelix.elbenix.im.message.detail.bubble.CardPagerLayouts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda that calls CardPagerLayouts.ChevronButton again with the arguments it was built with. */
public final class RecomposeBlocks implements Function2 {
    public final CardChevronDirection direction;
    public final boolean enabled;
    public final String contentDescription;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * The original call's changed bitmask; invoke's own second argument is never read, so every
     * replay uses these flags.
     */
    public final int changed;

    public RecomposeBlocks(CardChevronDirection direction, boolean enabled, String contentDescription, Function0 onClick,
            androidx.compose.ui.Modifier modifier, int changed) {
        this.direction = direction;
        this.enabled = enabled;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        CardPagerLayouts.ChevronButton(direction, enabled, contentDescription, onClick, modifier, (androidx.compose.runtime.Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
