package com.ebay.kr.ralmelix.main.manager

/**
 * The app-update popup's kinds, as the popup data from the server names them (its updateType and
 * popupType fields carry the names below).
 */
class UpdatePopupManager {
    /** How the update is offered: FORCE hides the popup's close icon. */
    enum class UpdateType(val type: String) {
        FORCE("FORCE"),
        MANUAL("MANUAL"),
        NONE("NONE"),
    }

    /** How often the popup shows. */
    enum class PopupType(val type: String) {
        ONCE("ONCE"),
        DAILY("DAILY"),
        RUN("RUN"),
        NONE("NONE"),
    }
}
