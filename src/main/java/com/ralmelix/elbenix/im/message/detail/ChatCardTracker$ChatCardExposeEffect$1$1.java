package com.ralmelix.elbenix.im.message.detail;

import app.chat.render.MessageRender;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ChatCardTracker.ExposeEffect's effect (the LaunchedEffect block keyed on the message and the
 * screen's counter): it reports the message's cards and the message itself once
 * (trackChatCardExposure) against the screen's exposure state.
 */
public final class ChatCardTracker$ChatCardExposeEffect$1$1 implements Function2 {
    public final MessageRender message;
    public final ChatDetailState state;

    public ChatCardTracker$ChatCardExposeEffect$1$1(MessageRender message, ChatDetailState state, Object continuation) {
        this.message = message;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        TrackChatCardExposureKt.trackChatCardExposure(this.message, this.state);
        return Unit.INSTANCE;
    }
}
