package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.runtime.Composer;

import java.util.Set;

import app.chat.render.AnswerRenderModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of CardBubbleDefaults.CardBubble: composes the same card bubble (message, links
 * text, clicked actions, action callback and the defaults mask) again with the caller's changed
 * flags marked forced. exit tells which return registered it (0: the unparsable-content bubble,
 * 1: the card); both restart the same call.
 */
public final class CardBubbleRestarter implements Function2 {
    public final AnswerRenderModel message;
    public final String linksText;
    public final Set clickedActions;
    public final Function1 onAction;
    public final int changed;
    public final int defaults;
    public final int exit;

    public CardBubbleRestarter(AnswerRenderModel message, String linksText, Set clickedActions, Function1 onAction,
            int changed, int defaults, int exit) {
        this.message = message;
        this.linksText = linksText;
        this.clickedActions = clickedActions;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
        this.exit = exit;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        CardBubbleDefaults.CardBubble(this.message, this.linksText, this.clickedActions, this.onAction, (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
