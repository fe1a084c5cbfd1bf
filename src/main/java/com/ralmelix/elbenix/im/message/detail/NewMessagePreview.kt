package com.ralmelix.elbenix.im.message.detail

/**
 * Only avatar URL and sender name may be null; text, code and sender id are required.
 */
data class NewMessagePreview(
	val text: String,
	val fromCode: String,
	val senderId: String,
	val senderAvatarUrl: String?,
	val senderName: String?,
)
