/*
 * Captures a MessageRender and a change mask. When invoked with a Composer and an Integer, it
 * calls MessageBubbleBlockKt.renderMessageBubble with them. The three type branches are the same
 * call, so type does not alter the output.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.chat.render.MessageRender;

public final class BubbleEmptyContent implements Function2 {
    public final int type;
    public final MessageRender content;
    /**
     * Sent as updateChangedFlags($changed | 1). For example, a stored 4 becomes
     * updateChangedFlags(5).
     */
    public final int $changed;

    public BubbleEmptyContent(MessageRender messageRender, int changed, int type) {
        this.type = type;
        this.content = messageRender;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int type = this.type;
        // The cast happens before the switch, and the Integer after it is only unboxed, so a null
        // change value throws NullPointerException for every type.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        switch (type) {
            case 0:
                MessageBubbleBlockKt.renderMessageBubble(this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 1:
                MessageBubbleBlockKt.renderMessageBubble(this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                MessageBubbleBlockKt.renderMessageBubble(this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
