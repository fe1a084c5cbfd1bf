package com.ralmelix.elbenix.impl.im.accs

import android.content.Context
import com.ebay.kr.ralmelix.apps.RalmelixApplication

/**
 * Clears the ACCS connection's saved station (the host it last connected to), so the next
 * connection picks its station afresh. True when the cache was cleared.
 */
internal object StationCacheClearer : (RalmelixApplication) -> Boolean {
    const val PREFS_NAME = "accs_station"

    override fun invoke(app: RalmelixApplication): Boolean =
        app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().clear().commit()
}
