package com.ralmelix.elbenix.impl.im.conversation;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;

public final class OnLoginAdapterLauncher implements Function4 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ConversationListServiceImpl owner;

    public OnLoginAdapterLauncher(kotlinx.coroutines.CoroutineScope jobSupervisor, ConversationListServiceImpl conversationListServiceImpl) {
        this.scope = jobSupervisor;
        this.owner = conversationListServiceImpl;
    }

    /**
     * Arguments arrive as buyerId, userId, shopId, procedure, but the coroutine block takes
     * userId, shopId, procedure, owner, buyerId. Keep this mapping when changing either side.
     */
    @Override
    public Object invoke(Object arguments, Object accountId, Object action, Object token) {
        // Every argument must be a String or null, or the cast throws.
        String buyerId = (String) arguments;
        String userId = (String) accountId;
        String shopId = (String) action;
        String procedure = (String) token;
        ConversationListServiceImpl$onLogin$newAdapter$2$1 conversationListServiceImpl$onLogin$newAdapter$2$1 = new ConversationListServiceImpl$onLogin$newAdapter$2$1(userId, shopId, procedure, this.owner, buyerId, null);
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, conversationListServiceImpl$onLogin$newAdapter$2$1);
        return Unit.INSTANCE;
    }
}
