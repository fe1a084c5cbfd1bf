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

    /** The call factory wrapped here (kind 9): ANet's factory the MTOP requests go through. */
    @JvmField
    var callFactory: mtopsdk.network.impl.ANetworkCallFactory? = null

    /** The app's options for that call factory (kind 9), as the network initializer was given them. */
    @JvmField
    var callOptions: StockOptionBinding? = null

    /**
     * The MTOP call factory the network initializer installs for its "INNER" instance (kind 9): ANet's
     * [callFactory] with the app's [callOptions].
     */
    constructor(callFactory: mtopsdk.network.impl.ANetworkCallFactory, callOptions: StockOptionBinding?) : this(9) {
        this.callFactory = callFactory
        this.callOptions = callOptions
    }
}
