package com.ebay.kr.ralmelix.common.url.executors

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Starts the intent a landing resolved to: through [launcher] when the screen registered one (so
 * the screen gets the result), else from the context.
 */
class LandingExecutor(@JvmField val launcher: ActivityResultLauncher<Intent>?) {

    fun launch(context: Context, intent: Intent) {
        val launcher = launcher
        if (launcher != null) {
            launcher.launch(intent)
        } else {
            context.startActivity(intent)
        }
    }

    companion object {
        /** The scope landings that need a lookup first run in, on the main thread. */
        @JvmStatic
        val scope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main) }
    }
}
