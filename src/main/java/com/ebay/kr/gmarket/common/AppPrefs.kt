package com.ebay.kr.gmarket.common

import com.ebay.kr.ralmelix.common.AppUtils
import com.ebay.kr.ralmelix.common.PrefsStore

/**
 * The shop's stored flags and the footer's web links: whether the search result's notice has been
 * shown (kept in the app's preferences), and the customer service and third footer link pages
 * under the web base (the setting ralmelix.web.url).
 */
object AppPrefs {
    private const val KEY_NOTICE_SHOWN = "srp_notice_shown"

    @JvmStatic
    fun isNoticeShown(): Boolean = PrefsStore.getPrefs().getBoolean(KEY_NOTICE_SHOWN, false)

    @JvmStatic
    fun setNoticeShown(shown: Boolean) {
        PrefsStore.getPrefs().edit().putBoolean(KEY_NOTICE_SHOWN, shown).apply()
    }

    @JvmStatic
    fun getCustomerServiceUrl(): String = AppUtils.getWebBaseUrl() + "/CustomerService"

    @JvmStatic
    fun getThirdLinkUrl(): String = AppUtils.getWebBaseUrl() + "/Policy/Privacy"
}
