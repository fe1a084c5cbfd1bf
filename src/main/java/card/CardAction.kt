package card

/**
 * A quick answer chosen on a chat card: the answer's [actionCode] for the card's sender
 * ([targetAccountId]) in conversation [roomId] and card context [contextId] (what the IM service's
 * performQuickReplyAction sends), and the [dedupeKey] that marks the button as clicked.
 */
data class CardAction(
    val targetAccountId: String,
    val actionCode: String,
    val roomId: String,
    val contextId: String,
    val dedupeKey: String,
)
