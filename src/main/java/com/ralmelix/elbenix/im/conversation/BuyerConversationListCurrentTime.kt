/*
 * Function object returning the current wall-clock time in epoch milliseconds.
 */
package com.ralmelix.elbenix.im.conversation

private object BuyerConversationListCurrentTime : () -> Long {
    override operator fun invoke(): Long = System.currentTimeMillis()
}
