/*
 * Holds the seven values the card body needs and replays them on each call from the bubble's
 * surface. This lets the surface compose or skip the body without knowing its arguments.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import app.answer.AnswerContent;
import app.chat.render.AnswerRenderModel;

import java.util.Set;

/**
 * The content lambda of an answer card's surface (CardBubbleDefaults.CardBubble): draws the card's
 * text and buttons through {@link CardBubbleBodyKt#CardBubbleBody}.
 */
public final class CardBubbleContent implements kotlin.jvm.functions.Function2 {
    /**
     * All fields are set once in the constructor and are passed to CardBubbleBody in the same
     * order on every invoke.
     */
    public final boolean noButtons;
    public final AnswerContent content;
    public final boolean isHorizontal;
    public final kotlin.jvm.functions.Function2 onButtonClick;
    public final AnswerRenderModel message;
    public final String linksText;
    public final Set clickedActions;

    public CardBubbleContent(boolean noButtons, AnswerContent content, boolean isHorizontal, kotlin.jvm.functions.Function2 onButtonClick,
            AnswerRenderModel message, String linksText, Set clickedActions) {
        this.noButtons = noButtons;
        this.content = content;
        this.isHorizontal = isHorizontal;
        this.onButtonClick = onButtonClick;
        this.message = message;
        this.linksText = linksText;
        this.clickedActions = clickedActions;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        int changed = (Integer) changedArg;
        // When the low two bits of changed are 2, the caller reports no change, so the composer
        // may skip. For example, 3 or 0 always runs the body, while 2 runs it only when the
        // composer is not skipping. Bit 0 is passed on as the forced flag.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Passing 0 as the body's changed gives it no change bits, so it compares its own
            // arguments.
            CardBubbleBodyKt.CardBubbleBody(this.noButtons, this.content, this.isHorizontal, this.onButtonClick, this.message, this.linksText,
                    this.clickedActions, composer, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
