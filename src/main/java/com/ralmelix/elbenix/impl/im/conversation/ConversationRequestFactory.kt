package com.ralmelix.elbenix.impl.im.conversation

/**
 * Builds the conversation request whose list a ConversationDataAdapter holds. The adapter takes one
 * at construction and calls nothing on it, so the type carries no members here.
 */
interface ConversationRequestFactory
