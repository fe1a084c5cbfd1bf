package com.ralmelix.elbenix.impl.im.message

/** A draft the messaging SDK keeps for a conversation: the conversation's key and the unsent text. */
data class DraftServiceModel(
    val conversationId: String,
    val content: String,
)
