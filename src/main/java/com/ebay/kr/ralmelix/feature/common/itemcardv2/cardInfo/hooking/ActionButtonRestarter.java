/*
 * Holds the exact arguments of one CardActionButton call so Compose can replay that call on
 * recomposition. invoke takes the composer to use, and its flags come only from the stored changed
 * value.
 */
package com.ebay.kr.ralmelix.feature.common.itemcardv2.cardInfo.hooking;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralmelix.elbenix.im.message.detail.bubble.CardBubbleDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of CardBubbleDefaults.CardActionButton (a chat card's action button): composes
 * the same button again with the caller's changed flags marked forced.
 */
public final class ActionButtonRestarter implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * The caller's changed bitmask; every replay reuses it rather than reading invoke's second
     * argument.
     */
    public final int changed;

    public ActionButtonRestarter(String text, Modifier modifier, boolean enabled, Function0 onClick, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        CardBubbleDefaults.CardActionButton(this.text, this.modifier, this.enabled, this.onClick, (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
