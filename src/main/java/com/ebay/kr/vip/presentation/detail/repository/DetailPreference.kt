package com.ebay.kr.vip.presentation.detail.repository

import android.content.SharedPreferences

/**
 * A store of the detail screens' settings: the preferences file it reads and writes.
 */
interface DetailPreference {
    fun getPreferences(): SharedPreferences
}
