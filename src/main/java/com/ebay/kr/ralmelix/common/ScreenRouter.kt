package com.ebay.kr.ralmelix.common

import android.hardware.Camera

/** Orientation of the old camera API's preview for a portrait screen. */
@Suppress("DEPRECATION")
object ScreenRouter {
    /**
     * The rotation, in degrees, that makes camera [index]'s preview upright on a screen in its
     * natural (portrait) orientation; the front camera's preview is mirrored, so its angle is
     * counted the other way.
     */
    @JvmStatic
    fun getCameraDisplayOrientation(index: Int, camera: Camera?): Int {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(index, info)
        return if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            (360 - info.orientation % 360) % 360
        } else {
            info.orientation % 360
        }
    }
}
