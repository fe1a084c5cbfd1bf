/*
 * Holds a chat notice's mode, context id and consult owner id as a value type, with field-based
 * hashing and a short text form.
 */
package com.ralmelix.elbenix.im.message.detail.bubble

data class ChatNotice(
    val mode: com.ralmelix.elbenix.im.message.detail.bubble.ChatModeNotice.Mode,
    val contextId: String,
    val consultOwnerId: String,
) {
    /**
     * Folds the three fields in order with multiplier 31, starting from 0, so notices equal by
     * field share a hash.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + mode.hashCode()
        result = 31 * result + contextId.hashCode()
        result = 31 * result + consultOwnerId.hashCode()
        return result
    }

    override fun toString(): String =
        "Notice(mode=$mode, contextId=$contextId, consultOwnerId=$consultOwnerId)"
}
