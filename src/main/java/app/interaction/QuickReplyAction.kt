package app.interaction

data class QuickReplyAction(
    val targetAccountId: String,
    val actionCode: String,
    val roomId: String,
    val contextId: String,
    val cardButtonKey: String
) : AttachImageClickListener {
    /**
     * For callers without a button key. cardButtonKey is set to "".
     */
    constructor(
        targetAccountId: String,
        actionCode: String,
        roomId: String,
        contextId: String
    ) : this(targetAccountId, actionCode, roomId, contextId, "")
}
