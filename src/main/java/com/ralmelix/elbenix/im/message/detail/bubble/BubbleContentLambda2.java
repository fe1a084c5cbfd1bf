/*
 * Captures a MessageRender, a Modifier and two change masks. When invoked with a Composer and an
 * Integer, it replays BubbleContentKt2.MessageSendStatus with them. All three type branches make
 * the same call, so the value of type does not change the result. The first mask gets its lowest
 * bit set and passes through updateChangedFlags, and the second is forwarded as stored.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.chat.render.MessageRender;

public final class BubbleContentLambda2 implements Function2 {
    public final int type;
    public final MessageRender content;
    public final Modifier modifier;
    /**
     * Sent as updateChangedFlags($changed | 1). For example, a stored 0 is forwarded as
     * updateChangedFlags(1).
     */
    public final int $changed;
    public final int $changed1;

    public BubbleContentLambda2(MessageRender messageRender, Modifier modifier, int changed, int changed1, int type) {
        this.type = type;
        this.content = messageRender;
        this.modifier = modifier;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int type = this.type;
        // The casts and the unboxing run before the switch, so a wrong composer type or a null
        // change value fails for every type.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        switch (type) {
            case 0:
                BubbleContentKt2.MessageSendStatus(
                        this.content,
                        this.modifier,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1),
                        this.$changed1
                );
                return Unit.INSTANCE;
            case 1:
                BubbleContentKt2.MessageSendStatus(
                        this.content,
                        this.modifier,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1),
                        this.$changed1
                );
                return Unit.INSTANCE;
            default:
                BubbleContentKt2.MessageSendStatus(
                        this.content,
                        this.modifier,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1),
                        this.$changed1
                );
                return Unit.INSTANCE;
        }
    }
}
