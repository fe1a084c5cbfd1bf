package com.ebay.kr.syrotro.common

/**
 * Maps conversation data to what the conversation list shows (ConversationDataAdapter's
 * constructor argument). The adapter calls nothing on it, so the type carries no members here.
 */
interface ConversationUiMapper
