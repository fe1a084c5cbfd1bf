package com.ralmelix.elbenix.impl.im.conversation

/**
 * The settings of one conversation list (ConversationDataAdapter's constructor argument). The
 * adapter reads none of them, so the type carries no members here.
 */
interface ConversationListSettings
