package com.ralmelix.elbenix.im.message.detail.input

/** What the message input asks its screen to do: open the camera (once the permission is granted). */
class InputCallbacks(
    val onLaunchCamera: () -> Unit = {},
)
