/*
 * Carries the id of the message a delete request targets.
 */
package com.ralmelix.elbenix.im.message.detail

data class DeleteMessage(val messageId: String) : DetailListener
