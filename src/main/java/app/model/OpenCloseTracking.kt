package app.model

import Tf.b_2
import com.ebay.kr.vip.data.ANNATrackingObject

/**
 * Open and close tracking are read from the keys open and close.
 */
class OpenCloseTracking {
    @b_2("open")
    private var openTracking: ANNATrackingObject? = null

    @b_2("close")
    private var closeTracking: ANNATrackingObject? = null
    /**
     * The alias property and getCloseTracking() return the same field, so either can be used.
     */
    val closeTrackingAlias: ANNATrackingObject?
        get() = closeTracking

    fun getCloseTracking(): ANNATrackingObject? {
        return closeTracking
    }

    val openTrackingAlias: ANNATrackingObject?
        get() = openTracking

    fun getOpenTracking(): ANNATrackingObject? {
        return openTracking
    }
}
