package com.ebay.kr.ralmelix.common.cookie

import android.net.Uri
import app.cookie.PartnershipCookieManager

/**
 * [PartnershipManager] over [PartnershipCookieManager], which keeps the partnership JSON (from a
 * link's PARTNERSHIP parameter) in memory and preferences and builds the cookies from it. The
 * partner code is the jaehuid cookie; the source and referrer are the "source" and "referrer"
 * parameters of the link that last set the partnership (empty until one does).
 */
class PartnershipManagerImpl(
    private val manager: PartnershipCookieManager = PartnershipCookieManager(),
) : PartnershipManager {

    private var source: String = ""
    private var referrer: String = ""

    override fun isValid(): Boolean = manager.isActive()

    override fun refresh() = manager.clearIfInactive()

    override fun getCode(): String = manager.getSnapshot().cookies["jaehuid"].orEmpty()

    override fun getSource(): String = source

    override fun getReferrer(): String = referrer

    override fun handleUri(uri: Uri) = setFromUri(uri)

    override fun setFromUri(uri: Uri) {
        manager.updateFromUri(uri)
        if (!uri.isOpaque && uri.getQueryParameter("PARTNERSHIP") != null) {
            uri.getQueryParameter("source")?.let { source = it }
            uri.getQueryParameter("referrer")?.let { referrer = it }
        }
    }

    override fun setJaehuid(jaehuid: String) {
        manager.getCookies()["jaehuid"] = jaehuid
    }

    override fun getData(): PartnershipManager.Data {
        val snapshot = manager.getSnapshot()
        return object : PartnershipManager.Data {
            override fun getCookies(): Map<String, String> = snapshot.cookies
            override fun getExpireTime(): String? = snapshot.expireTime
        }
    }
}
