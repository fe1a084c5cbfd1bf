package app.tracking3

import android.content.Context
import com.ebay.kr.ralmelix.apps.RalmelixApplication
import com.ut.mini.UTAnalytics
import log.LogDispatcher
import tracker.PdsTracker

object GlobalPropertySync {
    private val keys = listOf("cguid", "pguid", "sguid")
    private val cache = LinkedHashMap<String, String?>()

    /**
     * Synchronized because the shared cache is read and written per call.
     */
    @Synchronized
    fun syncGlobalProperties(application: RalmelixApplication) {
        runCatching {
            val preferenceHolder = (PdsTracker.instance.value as PdsTracker).session
            // Falls back to reading the preference file directly when no holder is set.
            val preferences = if (preferenceHolder != null) {
                preferenceHolder.getPreferences()
            } else {
                application.applicationContext.getSharedPreferences(
                    "PDSTracker_Preference",
                    Context.MODE_PRIVATE,
                )
            }
            val tracker = UTAnalytics.getInstance().defaultTracker

            keys.forEach { key ->
                val value = preferences.getString(key, null)?.trim()?.takeIf { it.isNotEmpty() }
                // Unchanged values are skipped. The cache is empty at first, so the first call
                // writes every key.
                if (cache.containsKey(key) && cache[key] == value) {
                    return@forEach
                }
                if (value == null) {
                    tracker.removeGlobalProperty(key)
                } else {
                    tracker.setGlobalProperty(key, value)
                }
                // Cached only after the tracker call returns, so a throw leaves this key and the
                // later ones to retry.
                cache[key] = value
            }
        }.onFailure {
            LogDispatcher.instance.logError(it)
        }
    }
}
