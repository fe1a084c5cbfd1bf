/*
 * Holds the tracking objects Gson reads from the keys open and close; each may be null.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.ebay.kr.vip.data.ANNATrackingObject

class OpenCloseTracking {
    @SerializedName("open")
    private var openTracking: ANNATrackingObject? = null

    @SerializedName("close")
    private var closeTracking: ANNATrackingObject? = null
    /**
     * This property, getCloseTracking and close all return the one close field. openTrackingAlias,
     * getOpenTracking and open do the same for the open field, so no reader can see a different
     * value.
     */
    val closeTrackingAlias: ANNATrackingObject?
        get() = closeTracking

    fun getCloseTracking(): ANNATrackingObject? {
        return closeTracking
    }

    /** The close tracking ([getCloseTracking]), as the Q&A row sends it. */
    val close: ANNATrackingObject?
        get() = closeTracking

    /** The open tracking ([getOpenTracking]). */
    val open: ANNATrackingObject?
        get() = openTracking

    val openTrackingAlias: ANNATrackingObject?
        get() = openTracking

    fun getOpenTracking(): ANNATrackingObject? {
        return openTracking
    }
}
