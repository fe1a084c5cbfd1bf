package com.ebay.kr.ralmelix.common.cookie

import android.net.Uri

/**
 * The partnership (affiliate) state behind CookieFacade's partnership cookies: the code, source
 * and referrer of the partner that brought the user, and the cookies with their expiry.
 */
interface PartnershipManager {
    /** The partnership cookies and the time they expire (null for session cookies). */
    interface Data {
        fun getCookies(): Map<String, String>
        fun getExpireTime(): String?
    }

    /** True while the stored partnership has not expired. */
    fun isValid(): Boolean

    /** Drops an expired partnership, going back to the default cookies. */
    fun refresh()

    fun getCode(): String
    fun getSource(): String
    fun getReferrer(): String

    /** Takes the partnership that [uri] carries, if any. */
    fun handleUri(uri: Uri)

    /** Takes the partnership of a link that [uri] is. */
    fun setFromUri(uri: Uri)

    /** Sets the partner code alone (a link's jaehuid parameter). */
    fun setJaehuid(jaehuid: String)

    fun getData(): Data
}
