/*
 * Pairs a camera permission state with an optional action to take.
 */
package com.ralmelix.elbenix.im.message.detail.input

/**
 * A null action means the state changes with nothing to launch.
 */
data class CameraPermissionTransition(
    @JvmField
    val state: CameraPermissionState,
    @JvmField
    val action: CameraPermissionAction?
)
