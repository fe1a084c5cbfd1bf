/*
 * Names the three actions a camera permission check can lead to.
 */
package com.ralmelix.elbenix.im.message.detail.input

enum class CameraPermissionAction {
    LAUNCH_CAMERA,
    REQUEST_PERMISSION,
    OPEN_SETTINGS
}
