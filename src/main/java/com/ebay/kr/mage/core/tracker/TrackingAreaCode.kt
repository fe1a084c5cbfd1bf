package com.ebay.kr.mage.core.tracker

/** An ATrack event's page path, action and area code, with the area's optional type and value. */
open class TrackingAreaCode(
    val path: String?,
    val action: String?,
    val areaCode: String?,
    private val type: String? = null,
    private val value: String? = null,
) {
    open fun areaType(): String? = type

    open fun areaValue(): String? = value
}
