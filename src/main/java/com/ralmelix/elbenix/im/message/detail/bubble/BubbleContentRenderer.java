/*
 * Renders a bubble's thumbnail or text through BubbleComponents.renderThumbnailOrText, in one of
 * two ways picked by the constructor. The one-argument constructor gives kind 1, a content lambda
 * that obeys the composer's skip check and renders with zero flags. The two-argument constructor
 * gives kind 0, which calls the renderer unconditionally with a mask from updateChangedFlags(1),
 * forcing it to run.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

public final class BubbleContentRenderer implements kotlin.jvm.functions.Function2 {
    public final app.chat.render.EmojiRenderModel bubble;
    public final int kind;

    public BubbleContentRenderer(app.chat.render.EmojiRenderModel bubble) {
        this.kind = 1;
        this.bubble = bubble;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        Integer flagsBox = (Integer) arg2;
        switch (kind) {
            case 0: {
                flagsBox.getClass();
                int mask = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BubbleComponents.renderThumbnailOrText(bubble, composer, mask);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int flags = flagsBox;
                // Skips only when the low two bits are 2, meaning nothing changed, and the
                // composer allows skipping.
                boolean shouldRun = (flags & 3) != 2;
                int forceFlag = flags & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    BubbleComponents.renderThumbnailOrText(bubble, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public BubbleContentRenderer(app.chat.render.EmojiRenderModel bubble, int changed) {
        this.kind = 0;
        this.bubble = bubble;
    }
}
