package com.ebay.kr.common.permission

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.ebay.kr.mage.common.permission.PermissionActivity

/**
 * Asks for runtime permissions through the permission screen (mage's PermissionActivity) and hands
 * its answer to a [PermissionCallback]. The activity that asked forwards its onActivityResult to
 * [handleActivityResult].
 */
class PermissionHelper {

    /** Hears the answer to one request: all granted, or which permissions were denied. */
    interface PermissionCallback {
        fun onGranted(requestCode: Int)

        fun onDenied(requestCode: Int, deniedPermissions: Array<String>)
    }

    /** A [PermissionCallback] under the name the photo gallery's camera cell implements. */
    interface PermissionListener : PermissionCallback

    private val callbacks = HashMap<Int, PermissionCallback?>()

    private val missingByRequest = HashMap<Int, Array<String>>()

    /** Asks for [permissions] under the permission screen's own request code. */
    fun requestPermissions(activity: Activity, permissions: Array<String>, callback: PermissionCallback?) {
        requestPermissionsWithCode(activity, PermissionActivity.PERMISSION_REQUEST_CODE, permissions, callback)
    }

    /**
     * Asks for [permissions] under [requestCode]. When all are granted already the callback hears so
     * at once, without the permission screen.
     */
    fun requestPermissionsWithCode(activity: Activity, requestCode: Int, permissions: Array<String>, callback: PermissionCallback?) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback?.onGranted(requestCode)
            return
        }
        callbacks[requestCode] = callback
        missingByRequest[requestCode] = missing.toTypedArray()
        val intent = Intent(activity, PermissionActivity::class.java)
            .putExtra(PermissionActivity.IE_REQUEST_CODE, requestCode)
            .putExtra(PermissionActivity.IE_REQUEST_PERMISSIONS, permissions)
        @Suppress("DEPRECATION")
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Takes the permission screen's answer to a request this helper made; false when the result
     * belongs to another request, so the activity handles it itself.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (!callbacks.containsKey(requestCode)) return false
        val callback = callbacks.remove(requestCode)
        val missing = missingByRequest.remove(requestCode) ?: emptyArray()
        if (resultCode == PermissionActivity.PERMISSIONS_RESULT_CODE_GRANTED) {
            callback?.onGranted(requestCode)
        } else {
            // The screen reports the requested permissions with their grant results; without them
            // (a cancelled screen) every permission still missing counts as denied.
            val asked = data?.getStringArrayExtra(PermissionActivity.IE_REQUEST_PERMISSIONS)
            val results = data?.getIntArrayExtra(PermissionActivity.IE_RESULT_PERMISSIONS)
            val denied = if (asked != null && results != null) {
                asked.filterIndexed { index, _ -> results.getOrNull(index) != PackageManager.PERMISSION_GRANTED }.toTypedArray()
            } else {
                missing
            }
            callback?.onDenied(requestCode, denied)
        }
        return true
    }

    companion object {
        /**
         * Tells the user that [subject] needs the denied [permissions] and offers the app's settings
         * page (mage's PermissionManager dialog).
         */
        @JvmStatic
        fun showDeniedDialog(activity: Activity, subject: String, permissions: Array<String>?) {
            com.ebay.kr.mage.common.permission.PermissionManager.showPermissionDeniedDialog(activity, subject, permissions)
        }

        /** [showDeniedDialog] under the name the location popup calls. */
        @JvmStatic
        fun showPermissionDenied(activity: Activity, subject: String, permissions: Array<String>?) {
            showDeniedDialog(activity, subject, permissions)
        }

        /**
         * Tells the user that [subject] needs the [denied] permissions and offers the app's
         * settings page (mage's PermissionManager dialog).
         */
        @JvmStatic
        fun showPermissionDeniedMessage(activity: Activity, subject: String, denied: Array<String>?) =
            com.ebay.kr.mage.common.permission.PermissionManager.showPermissionDeniedDialog(activity, subject, denied)
    }
}
