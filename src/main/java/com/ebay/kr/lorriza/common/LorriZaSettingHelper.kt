package com.ebay.kr.lorriza.common

import android.content.Context
import android.content.SharedPreferences
import com.ebay.kr.ralmelix.apps.RalmelixApplication

/**
 * Every setter writes with commit(), which blocks until the change is on disk.
 */
object LorriZaSettingHelper {
    private const val SEARCH_PREF_NAME = "ES_SEARCH_PREF"
    private const val SAVE_KEYWORD_PREF_KEY: String = "ES_SEARCH_SAVE_KEYWORD_PREF"
    private const val BRANCH_ZIP_CODE_KEY = "BRANCH_ZIP_CODE"
    private const val NO_MART_TOWN_KEY = "NO_MART_TOWN"

    private val prefs by lazy {
        RalmelixApplication.Companion.getInstance().getSharedPreferences(SEARCH_PREF_NAME, Context.MODE_PRIVATE)
    }

    private fun sharedPreferences(): SharedPreferences = prefs

    /** The search and branch preferences (ES_SEARCH_PREF), for callers that read a key themselves. */
    @JvmStatic
    val sharedPreferences: SharedPreferences
        get() = prefs

    /**
     * A zip code that is missing or was cleared reads as an empty string.
     */
    fun getBranchZipCode() = sharedPreferences().getString(BRANCH_ZIP_CODE_KEY, "")

    fun isNoMartTown() = sharedPreferences().getBoolean(NO_MART_TOWN_KEY, false)

    /**
     * Keyword saving stays on until it is turned off.
     */
    val isSaveKeywordEnabled: Boolean
        get() = sharedPreferences().getBoolean(SAVE_KEYWORD_PREF_KEY, true)

    fun setSaveKeywordEnabled(enable: Boolean) {
        val editor = sharedPreferences().edit()
        editor.putBoolean(SAVE_KEYWORD_PREF_KEY, enable)
        editor.commit()
    }

    fun setBranchZipCode(branchZipCode: String?) {
        val editor = sharedPreferences().edit()
        // Null or empty removes the key instead of storing a blank value.
        if (branchZipCode.isNullOrEmpty()) {
            editor.remove(BRANCH_ZIP_CODE_KEY)
        } else {
            editor.putString(BRANCH_ZIP_CODE_KEY, branchZipCode)
        }
        editor.commit()
    }

    fun setNoMartTown(noMartTown:Boolean){
        val editor = sharedPreferences().edit()
        editor.putBoolean(NO_MART_TOWN_KEY,noMartTown)
        editor.commit()
    }
}
