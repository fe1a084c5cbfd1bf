package com.ebay.kr.mage.common.permission

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.ebay.kr.common.permission.PermissionHelper

/**
 * Asks for runtime permissions through [PermissionActivity] (by way of [PermissionHelper]) and tells
 * a [PermissionCallback] the answer; the activity forwards its results to [handleActivityResult].
 * The companion names the permission sets the web view's file chooser asks for and shows the
 * "permission denied" notice. Written by part app-ui for mage's WebViewImageHelper.
 */
class PermissionManager {

    /** Hears the answer to one request: all granted, or the permissions denied. */
    interface PermissionCallback {
        fun onGranted(requestCode: Int)

        fun onDenied(requestCode: Int, permission: Array<String>?)
    }

    private val helper = PermissionHelper()

    /** Asks for [permissions] under the permission screen's request code. */
    fun requestPermissions(activity: Activity, permissions: Array<String>, callback: PermissionCallback?) {
        helper.requestPermissions(activity, permissions, callback?.let { target ->
            object : PermissionHelper.PermissionCallback {
                override fun onGranted(requestCode: Int) = target.onGranted(requestCode)

                override fun onDenied(requestCode: Int, deniedPermissions: Array<String>) =
                    target.onDenied(requestCode, deniedPermissions)
            }
        })
    }

    /** Takes the permission screen's answer; false when the result belongs to another request. */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
        helper.handleActivityResult(requestCode, resultCode, data)

    companion object {
        /** Reading pictures and videos: the media permissions from Android 13, storage before. */
        @JvmStatic
        fun storagePermissions(): Array<String> =
            if (Build.VERSION.SDK_INT >= 33) {
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else {
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            }

        /** Taking a picture or a video for the chooser. */
        @JvmStatic
        fun mediaPermissions(): Array<String> = arrayOf(Manifest.permission.CAMERA)

        /**
         * Tells the user that [subject] (e.g. "the app") needs the denied permissions, and offers the
         * app's settings page, where they can be allowed.
         */
        @JvmStatic
        fun showPermissionDeniedDialog(context: Context, subject: String, permissions: Array<String>?) {
            if (context is Activity && (context.isFinishing || context.isDestroyed)) return
            val names = permissions.orEmpty().joinToString(", ") { it.substringAfterLast('.') }
            AlertDialog.Builder(context)
                .setMessage("$subject 사용하려면 권한을 허용해 주세요." + if (names.isNotEmpty()) "\n($names)" else "")
                .setPositiveButton("설정") { dialog, _ ->
                    dialog.dismiss()
                    context.startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
                .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }
}
