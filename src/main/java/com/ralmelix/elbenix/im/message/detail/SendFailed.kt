/*
 * Event carrying the error text of a failed send, typed as MessageDetailEvent.
 */
package com.ralmelix.elbenix.im.message.detail

data class SendFailed(val error: String) : MessageDetailEvent
