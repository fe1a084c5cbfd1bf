package cartsync

import com.ebay.kr.ralmelix.common.preferences.RalmelixPreferenceManager

/**
 * When the app last synchronised its cart count with the server, kept in the app's preferences
 * ([RalmelixPreferenceManager]'s app cart sync time). Written by part app-ui for gmarketui's
 * HeaderManager, in the package it names.
 */
class CartSyncPreferences private constructor() {

    /** The last sync time in milliseconds (0 when never synchronised). */
    fun getAppCartSyncTime(): Long = RalmelixPreferenceManager.instance.getAppCartSyncTime()

    /** Records now as the last sync time. */
    fun putAppCartSyncTime() {
        RalmelixPreferenceManager.instance.putAppCartSyncTime()
    }

    companion object {
        private val instance = CartSyncPreferences()

        @JvmStatic
        fun getInstance(): CartSyncPreferences = instance
    }
}
