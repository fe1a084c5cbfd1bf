package uts

/**
 * What a UTS click reports of the clicked element: its area code and its origin data.
 */
interface UtsTrackingData {
    val areaCode: String?
    val origin: Any?
}
