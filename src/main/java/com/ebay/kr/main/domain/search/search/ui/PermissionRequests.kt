package com.ebay.kr.main.domain.search.search.ui

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.ebay.kr.ralmelix.base.activity.BaseFragmentActivity
import permission.ui.PermissionResultListener

/**
 * Requests [permissions] and runs [onGranted] once all of them are granted: when the user grants
 * them, or when nothing needed requesting because they already were. A denial runs nothing.
 */
fun BaseFragmentActivity.requestAppPermissions(permissions: Array<String>, onGranted: () -> Unit) {
    requestAppPermissions(permissions, object : PermissionResultListener {
        override fun onPermissionsDenied(permissions: Array<String>) {
            if (permissions.isEmpty()) onGranted()
        }

        override fun onRequestCancelled() {
            val granted = permissions.all {
                ContextCompat.checkSelfPermission(this@requestAppPermissions, it) == PackageManager.PERMISSION_GRANTED
            }
            if (granted) onGranted()
        }
    })
}
