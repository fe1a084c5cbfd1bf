/*
 * Activity that asks for the runtime permissions named in its launch intent and reports the
 * outcome to its caller as an activity result. onCreate reads the request code and the permission
 * names, taken from either a string array or the keys of a serialized map. It then dims the window
 * behind it and requests only the permissions not yet granted. If none are missing, it finishes at
 * once with PERMISSIONS_RESULT_CODE_GRANTED; otherwise onRequestPermissionsResult returns the
 * permissions and grant results with the granted or denied code.
 */
package com.ebay.kr.mage.common.permission

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionActivity : AppCompatActivity() {
    private lateinit var requestPermission: Array<String>
    private var requestPermissionCode: Int = 0

    /**
     * Returns true when everything is already granted. False means a system request was started,
     * and its answer arrives in onRequestPermissionsResult with the same request code.
     */
    private fun checkAndRequestPermission(activity: Activity, permissionRequestCode: Int, vararg permissions: String): Boolean {
        val context = applicationContext
        // 아직 허용되지 않은 권한만 요청한다
        val deniedPermissions = permissions.filter { ContextCompat.checkSelfPermission(context, it) != 0 }.toTypedArray()
        if (deniedPermissions.isNotEmpty()) {
            ActivityCompat.requestPermissions(activity, deniedPermissions, permissionRequestCode)
            return false
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Below Android O the screen is locked to portrait; from O on, the orientation is left
        // unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        if (intent != null) {
            // The launch intent must carry IE_REQUEST_CODE plus one of the two permission extras;
            // otherwise this throws, as a null intent does below.
            if (!intent.hasExtra(IE_REQUEST_CODE) || (!intent.hasExtra(
                    IE_REQUEST_PERMISSIONS
                ) && !intent.hasExtra(
                    IE_REQUEST_PERMISSIONS_MAP
                ))
            ) {
                throw RuntimeException("This Activity needs to be launched using the static startActivityForResult() method.")
            }
            // Falls back to 0 when there are no extras; getInt also returns 0 for a missing key.
            this.requestPermissionCode = if (intent.extras != null) intent.extras!!
                .getInt(IE_REQUEST_CODE) else 0

            // The array extra wins when both extras are present, and its null entries are dropped.
            if (intent.hasExtra(IE_REQUEST_PERMISSIONS)) {
                this.requestPermission =
                    intent.getStringArrayExtra(IE_REQUEST_PERMISSIONS)!!.filterNotNull().toTypedArray()
            } else if (intent.hasExtra(IE_REQUEST_PERMISSIONS_MAP)) {
                // Only the map's keys are used, each converted with toString; its values are
                // ignored.
                val permissionMap =
                    intent.getSerializableExtra(IE_REQUEST_PERMISSIONS_MAP) as HashMap<*, *>?
                if (permissionMap == null || permissionMap.keys.size <= 0) {
                    throw RuntimeException("Request PermissionsMap is empty.")
                }
                this.requestPermission =
                    ArrayList(permissionMap.keys)
                        .map { it.toString() }
                        .toTypedArray()
            }
            // New LayoutParams replace the window's attributes and dim what is behind the activity
            // by 0.8.
            val params = WindowManager.LayoutParams()
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            params.dimAmount = 0.8f
            params.gravity = Gravity.CENTER;
            window.attributes = params

        } else {
            throw RuntimeException("This Activity needs to be launched using the static startActivityForResult() method.")
        }

        // An empty permission list also passes this check, so the activity reports granted without
        // asking.
        if (checkAndRequestPermission(this, this.requestPermissionCode, *this.requestPermission)) {
            setResult(PERMISSIONS_RESULT_CODE_GRANTED)
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Callbacks with any other request code are ignored, and the activity stays open.
        if (this.requestPermissionCode == requestCode) {
            val returnIntent = Intent()
            returnIntent.putExtra(IE_REQUEST_PERMISSIONS, permissions)
            returnIntent.putExtra(IE_RESULT_PERMISSIONS, grantResults)

            val isGranted = verifyPermissions(grantResults)
            setResult(if (isGranted) PERMISSIONS_RESULT_CODE_GRANTED else PERMISSIONS_RESULT_CODE_DENIED, returnIntent)
            finish()
        }
    }


    /**
     * True only when the array is non-empty and every entry is PERMISSION_GRANTED; an empty array
     * counts as denied.
     */
    fun verifyPermissions(grantResults: IntArray): Boolean {
        if (grantResults.size == 0) {
            return false
        }
        for (value in grantResults) {
            if (value != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }


    companion object {
        /**
         * Extra keys shared by the launch intent and the result intent.
         */
        const val IE_REQUEST_CODE: String = "IE_REQUEST_CODE"
        const val IE_REQUEST_PERMISSIONS: String = "IE_REQUEST_PERMISSIONS"
        const val IE_REQUEST_PERMISSIONS_MAP: String = "IE_REQUEST_PERMISSIONS_MAP"
        const val IE_RESULT_PERMISSIONS: String = "IE_RESULT_PERMISSIONS"

        const val PERMISSION_REQUEST_CODE: Int = 17300
        /**
         * These two codes are passed to setResult and tell the caller whether every permission was
         * granted or not.
         */
        const val PERMISSIONS_RESULT_CODE_GRANTED: Int = 27301
        const val PERMISSIONS_RESULT_CODE_DENIED: Int = 27302

    }
}
