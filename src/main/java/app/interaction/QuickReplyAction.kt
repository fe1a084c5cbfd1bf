/*
 * Bundles an action code with target account, room and context ids, plus a card button key, as one
 * listener value.
 */
package app.interaction

data class QuickReplyAction(
    @JvmField
    val targetAccountId: String,
    @JvmField
    val actionCode: String,
    @JvmField
    val roomId: String,
    @JvmField
    val contextId: String,
    @JvmField
    val cardButtonKey: String
) : AttachImageClickListener {
    /**
     * The four-argument form sets cardButtonKey to an empty string.
     */
    constructor(
        targetAccountId: String,
        actionCode: String,
        roomId: String,
        contextId: String
    ) : this(targetAccountId, actionCode, roomId, contextId, "")
}
