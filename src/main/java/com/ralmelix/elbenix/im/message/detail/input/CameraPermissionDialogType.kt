/*
 * Names the two camera permission dialogs: the request and the denial.
 */
package com.ralmelix.elbenix.im.message.detail.input

enum class CameraPermissionDialogType {
    CAMERA_REQUEST,
    CAMERA_DENIED
}
