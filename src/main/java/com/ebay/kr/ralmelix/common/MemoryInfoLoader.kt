/*
 * Builds a Bundle of device memory in megabytes, then merges in app memory figures; without an
 * ActivityManager, only the app figures remain.
 */
package com.ebay.kr.ralmelix.common

import android.app.ActivityManager
import android.os.Bundle
import com.ebay.kr.common.getAppMemoryInfo

internal suspend fun loadMemoryInfo(cthis: CommonWebViewActivity): Bundle = (cthis.getSystemService("activity") as? ActivityManager).let { activityManager ->
    if (activityManager == null) {
        Bundle()
    } else {
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        // Integer division truncates, e.g. 3,221,225,472 bytes gives 3072 MB; used is total minus
        // available.
        val freeMemory = memoryInfo.availMem / 1024 / 1024
        val totalMemory = memoryInfo.totalMem / 1024 / 1024

        Bundle().apply {
            putLong("avail_mem_mb", freeMemory)
            putLong("used_mem_mb", totalMemory - freeMemory)
            putLong("total_mem_mb", totalMemory)
        }
    }
}.apply { putAll(getAppMemoryInfo()) }
