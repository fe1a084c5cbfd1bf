package com.ebay.kr.vip.utils

/**
 * The device identity that app.device2.AppUtils reads from and keeps in the analytics preferences
 * (UTCommon / Alvin3): the device id (EI), the session id (SI) and the app's version name. [kind]
 * tells which use the holder was made for; the device identity is kind 7.
 */
class ItemDescriptionStateHolder(@JvmField val kind: Int) {
    @JvmField
    var deviceId: String? = null

    @JvmField
    var sessionId: String? = null

    @JvmField
    var appVersion: String? = null
}
