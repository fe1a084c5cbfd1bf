package com.ralmelix.elbenix.im.message.detail.input

/** The chat screen's name for the camera permission state (dialog, system request made, denied). */
typealias CameraPermissionUiState = CameraPermissionState
