package com.ralmelix.elbenix.impl.im.message

/**
 * The conversation's message session (LazadaMessageSession) under the name its session event
 * listener (impl.im.conversation.ConversationEventListener, kind 1) knows it by.
 */
typealias MessageDataAdapter = LazadaMessageSession
