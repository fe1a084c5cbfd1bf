package com.ralmelix.elbenix.impl.im.conversation;

import com.ralmelix.elbenix.impl.im.ImSdkCallAdapter;

import kotlin.jvm.functions.Function0;

/**
 * Builds a new ConversationSession for sessionId on every invoke. Nothing is cached.
 */
public final class SessionProviderFactory implements Function0 {
    public final ConversationListServiceImpl owner;
    public final String sessionId;

    public SessionProviderFactory(ConversationListServiceImpl conversationListServiceImpl, String dialogSubType) {
        this.owner = conversationListServiceImpl;
        this.sessionId = dialogSubType;
    }

    @Override
    public Object invoke() {
        ConversationListServiceImpl conversationListServiceImpl = this.owner;
        String dialogSubType = this.sessionId;
        ImSdkCallAdapter sessionDataProvider = conversationListServiceImpl.fallbackFactory;
        // getClass() throws NullPointerException here if fallbackFactory is null, before a session
        // is built.
        sessionDataProvider.getClass();
        return new ConversationSession(dialogSubType);
    }
}
