package com.ebay.kr.main.domain.search.search.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralmelix.elbenix.im.message.detail.bubble.MessageBubble;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of MessageBubble.BubbleIcons (the chat bubble's two-icon row): composes it again
 * for the same label and modifier with the caller's changed flags marked forced.
 */
public final class CategorySComposeLambda implements Function2 {
    public final String label;
    public final Modifier modifier;
    public final int changed;

    public CategorySComposeLambda(String label, Modifier modifier, int changed) {
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        MessageBubble.BubbleIcons(this.label, this.modifier, (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
