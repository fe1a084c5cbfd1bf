/*
 * Carries the id of one message to resend, typed as DetailListener.
 */
package com.ralmelix.elbenix.im.message.detail

data class ResendMessage(val messageId: String) : DetailListener
