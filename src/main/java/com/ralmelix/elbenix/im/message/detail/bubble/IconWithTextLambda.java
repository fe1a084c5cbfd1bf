/*
 * Restart callback for MessageBubbleKt.IconWithText: it holds every argument of one call and
 * repeats that call when Compose re-invokes the scope with a composer. The changed value passed in
 * p2 is read and dropped. Instead, updateChangedFlags adds the force bit (value 1) to the stored
 * changedFlags so the re-run executes, and defaultFlags passes through untouched so a defaulted
 * modifier is again replaced inside IconWithText.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class IconWithTextLambda implements kotlin.jvm.functions.Function2 {
    public final int changedFlags;
    /**
     * When bit 0x20 is set, IconWithText substitutes Modifier.Companion for the stored modifier.
     */
    public final int defaultFlags;
    public final int iconRes;
    public final float iconSize;
    public final Modifier modifier;
    public final boolean showText;
    public final String text;
    public final long textColor;

    public IconWithTextLambda(int iconRes, String text, long textColor, float iconSize, boolean showText, Modifier modifier, int changedFlags, int defaultFlags) {
        this.iconRes = iconRes;
        this.text = text;
        this.textColor = textColor;
        this.iconSize = iconSize;
        this.showText = showText;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int iconRes = this.iconRes;
        String text = this.text;
        long textColor = this.textColor;
        float iconSize = this.iconSize;
        boolean showText = this.showText;
        Modifier modifier = this.modifier;
        int defaultFlags = this.defaultFlags;
        MessageBubbleKt.IconWithText(iconRes, text, textColor, iconSize, showText, modifier, composer, i, defaultFlags);
        return Unit.INSTANCE;
    }
}
