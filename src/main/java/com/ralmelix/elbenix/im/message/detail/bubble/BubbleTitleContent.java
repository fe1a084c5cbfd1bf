/*
 * Captures four strings, a spacing value and a change mask. When invoked with a Composer and an
 * Integer, it calls MessageBubbleBlockKt.renderBubbleBody with them in constructor order.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BubbleTitleContent implements Function2 {
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    public final String footerText;
    public final float spacing;
    public final int $changed;

    public BubbleTitleContent(String primaryText, String secondaryText, String tertiaryText, String footerText, float spacing, int changed) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.footerText = footerText;
        this.spacing = spacing;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The mask gets its lowest bit set before updateChangedFlags, so a stored 0 becomes
        // updateChangedFlags(1). The incoming Integer is only unboxed, so a null value throws
        // NullPointerException.
        MessageBubbleBlockKt.renderBubbleBody(this.primaryText, this.secondaryText, this.tertiaryText, this.footerText, this.spacing, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
