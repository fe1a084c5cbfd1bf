@file:JvmName("LocalSession")

package com.ralmelix.elbenix.im.message.detail.bubble

/**
 * Whether a message belongs to a conversation that exists only on this device: one that has no
 * conversation id from the server yet (blank).
 */
fun isLocalSession(sessionId: String?): Boolean = sessionId.isNullOrBlank()
