package com.ebay.kr.mage.common

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Storage checks for the app's data directory. */
object StorageUtils {

    /** True when the app may write to external storage (its write permission is granted). */
    @JvmStatic
    fun isExternalWritable(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED
}
