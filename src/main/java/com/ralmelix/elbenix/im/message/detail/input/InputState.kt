package com.ralmelix.elbenix.im.message.detail.input

/**
 * The message input's own state: whether the guide asking for the camera permission is showing
 * (it stays only while the permission is still refused).
 */
data class InputState(
    val showPermissionGuide: Boolean = false,
)
