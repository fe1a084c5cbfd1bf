/*
 * Draws a video render model's play button through BubbleComponents.renderPlayButton when invoked
 * with a Composer and change flags; the constructor used decides how those flags are handled.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import app.chat.render.VideoRenderModel;

public final class ProductTextComposable implements kotlin.jvm.functions.Function2 {
    public final int $switching;
    public final VideoRenderModel $renderModel;

    /**
     * Selects the default branch, which honours the caller's change bits.
     */
    public ProductTextComposable(VideoRenderModel videoRenderModel) {
        this.$switching = 1;
        this.$renderModel = videoRenderModel;
    }

    /**
     * The int is ignored; this constructor selects branch 0, which always forces the call.
     */
    public ProductTextComposable(VideoRenderModel videoRenderModel, int n) {
        this.$switching = 0;
        this.$renderModel = videoRenderModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int switching = this.$switching;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        Integer changed = (Integer) object2;
        switch (switching) {
            case 0: {
                changed.intValue();
                // Passes only the force bit through updateChangedFlags and discards the incoming
                // flags, so the call is made with the force bit set whatever flags arrive.
                int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BubbleComponents.renderPlayButton(this.$renderModel, composer, n);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int intValue = changed;
                // Low bits equal to 2 mean unchanged; when bit 0 is also clear, shouldExecute may
                // return false and the group end is jumped to instead.
                boolean bl = (intValue & 3) != 2;
                int n = intValue & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(bl, n)) {
                    BubbleComponents.renderPlayButton(this.$renderModel, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
