/*
 * A zero-argument click action. It forwards to MessageBubbleKt.handleFaqClick only when visible is
 * true and a listener is present; otherwise it does nothing. Both type branches run the same check
 * and call, and each returns Unit.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.interaction.InteractionItem;
import app.interaction.AttachImageClickListener;
import kotlin.Unit;
import app.chat.render.InteractionRenderModel;

public final class BubbleOnClickAction implements Function0 {
    public final int type;
    /**
     * Fixed at construction, so a click uses the visibility captured when the action was built,
     * not a later value.
     */
    public final boolean visible;
    public final AttachImageClickListener target;
    public final InteractionItem config;
    public final int index;
    public final InteractionRenderModel host;
    public final Function1 callback;

    public BubbleOnClickAction(boolean visible, AttachImageClickListener interactionTarget, InteractionItem interactionItem, int index, InteractionRenderModel interactionRenderModel, Function1 oneArgFunction, int type) {
        this.type = type;
        this.visible = visible;
        this.target = interactionTarget;
        this.config = interactionItem;
        this.index = index;
        this.host = interactionRenderModel;
        this.callback = oneArgFunction;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Both conditions must hold. A hidden item or a null target makes the click a
                // silent no-op.
                if (this.visible) {
                    AttachImageClickListener interactionTarget = this.target;
                    if (interactionTarget != null) {
                        // The argument order differs from the constructor: host and callback come
                        // first, then the listener, item and index.
                        MessageBubbleKt.handleFaqClick(this.host, this.callback, interactionTarget, this.config, this.index);
                    }
                }
                return Unit.INSTANCE;
            default:
                if (this.visible) {
                    AttachImageClickListener interactionTarget = this.target;
                    if (interactionTarget != null) {
                        MessageBubbleKt.handleFaqClick(this.host, this.callback, interactionTarget, this.config, this.index);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
