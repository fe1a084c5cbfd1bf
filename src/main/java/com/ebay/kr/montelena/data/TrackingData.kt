/*
 * Builds the key-value payloads sent for tracking: each TrackingData is a HashMap whose init fills
 * id, url and client_value, and the companion factories add a type and its value map. Impression
 * payloads are built by TrackingDataFactory instead.
 */
package com.ebay.kr.montelena.data

import app.device2.AppUtils
import app.tracking.TrackingDataFactory
import com.ebay.kr.montelena.MontelenaConstants.ImpressionType
import com.ebay.kr.montelena.TrackingHelper

class TrackingData private constructor(url: String) : HashMap<String, Any>() {

    init {
        this["id"] = "a2.0"
        // The given url is stored after AppUtils.EMPTY and a slash.
        this["url"] = "${AppUtils.EMPTY}/$url"
        // Read once, at construction, so a later change to TrackingHelper.clientValue does not
        // reach a payload that already exists.
        this["client_value"] = TrackingHelper.clientValue
    }

    /**
     * The private constructor as the impression factory (TrackingDataFactory, in Java) reaches it:
     * the second argument stands for the compiler's marker of that access and is not read.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(url: String, marker: Any?) : this(url)

    companion object {
        @JvmStatic
        fun createClickData(url: String, areaDataMap: HashMap<String, Any?>): TrackingData {
            val data = TrackingData(url)
            data["type"] = "click"
            // The caller's map is stored by reference, so editing it afterwards changes this
            // payload too.
            data["area_value"] = areaDataMap
            return data
        }

        @JvmStatic
        fun createPageData(url: String, pageDataMap: HashMap<String, Any?>): TrackingData {
            val data = TrackingData(url)
            data["type"] = "pageView"
            data["page_value"] = pageDataMap
            return data
        }

        @JvmStatic
        fun createImpressionData(url: String, areaName: String, sectionId: String?, data: Any?, type: ImpressionType): TrackingData {
            return TrackingDataFactory.createTrackingData(url, areaName, sectionId, data, type)
        }
    }

}
