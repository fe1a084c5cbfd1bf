package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.runtime.Composer;

import app.chat.render.VideoRenderModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of BubbleComponents.renderPlayButton (a video message's thumbnail with its
 * play button): composes it again for the same message with the caller's changed flags marked
 * forced.
 */
public final class ComposeCardLambda implements Function2 {
    public final VideoRenderModel message;
    public final int changed;

    public ComposeCardLambda(VideoRenderModel message, int changed) {
        this.message = message;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        BubbleComponents.renderPlayButton(this.message, (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
