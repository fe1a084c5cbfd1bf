package uts

/**
 * One UTS tracking hit: its type (UTS_PV, UTS_EVENT or UTS_CUSTOM), the page path, the action, and
 * the clicked area's code, type and value. The action names (actionCode, actionType, actionValue)
 * read and write the same area fields. [flags] is kept as given and not read here.
 */
class UtsParams(val flags: Int = 0) {
    var type: String? = null
    var path: String? = null

    /** The event type ([type]: UTS_PV, UTS_EVENT or UTS_CUSTOM), as the settings screen sets it. */
    var eventType: String?
        get() = type
        set(value) {
            type = value
        }
    var action: String? = null
    var areaCode: String? = null
    var areaType: String? = null
    var areaValue: String? = null
    var message: String? = null

    var actionCode: String?
        get() = areaCode
        set(value) {
            areaCode = value
        }

    var actionType: String?
        get() = areaType
        set(value) {
            areaType = value
        }

    var actionValue: String?
        get() = areaValue
        set(value) {
            areaValue = value
        }
}
