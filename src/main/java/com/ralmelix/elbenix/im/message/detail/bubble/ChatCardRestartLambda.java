package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.runtime.Composer;

import app.chat.render.TextRenderModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * BubbleTextComponents.ChatCard's restart: the same call again with its render model, the caller's
 * changed flags passed on through updateChangedFlags.
 */
public final class ChatCardRestartLambda implements Function2<Composer, Integer, Unit> {
    public final TextRenderModel renderModel;
    public final int changed;

    public ChatCardRestartLambda(TextRenderModel renderModel, int changed) {
        this.renderModel = renderModel;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        BubbleTextComponents.ChatCard(renderModel, composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
