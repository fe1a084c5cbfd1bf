/*
 * Text and sender details of a new message; the avatar URL and name may be null.
 */
package com.ralmelix.elbenix.im.message.detail

data class NewMessagePreview(
	@JvmField
	val text: String,
	@JvmField
	val fromCode: String,
	@JvmField
	val senderId: String,
	@JvmField
	val senderAvatarUrl: String?,
	@JvmField
	val senderName: String?,
)
