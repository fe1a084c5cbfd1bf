package com.ebay.kr.ralmelix.common

/**
 * The few stored values the cookie jar and the live-shopping alarm screen read and write, kept in
 * the app's preferences ([PrefsStore]).
 */
object AppPrefs {

    @JvmStatic
    fun getDguid(): String = PrefsStore.getDguid()

    /** The allowed web hosts the remote config last delivered (null when none is stored). */
    @JvmStatic
    fun getAllowedDomains(): List<String>? =
        com.ebay.kr.ralmelix.common.preferences.RalmelixPreferenceManager.instance.getAllowedDomain()

    /** The device's address as the network sees it, as last recorded; "" when unknown. */
    @JvmStatic
    fun getNatIp(): String = PrefsStore.getPrefs().getString("bradevan_nat_ip", "") ?: ""

    /** The live-shopping alarm switch, stored as "Y" or "N" where [PrefsStore.getSyrotroAlarmOn] reads it. */
    @JvmStatic
    fun setAlarmEnabled(enabled: Boolean) {
        PrefsStore.getPrefs().edit().putString("PREF_SYROTRO_ALARM_ON", if (enabled) "Y" else "N").apply()
    }

    @JvmStatic
    fun setAlarmOption(option: String) {
        PrefsStore.getPrefs().edit().putString("PREF_SYROTRO_ALARM_OPTION", option).apply()
    }

    @JvmStatic
    fun setAlarmSubOption(option: String) {
        PrefsStore.getPrefs().edit().putString("PREF_SYROTRO_ALARM_SUB_OPTION", option).apply()
    }
}
