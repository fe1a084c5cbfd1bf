package com.ebay.kr.ralmelix.common

/**
 * App-wide state of the web screens: whether a file chooser is open (set before it opens, so a
 * screen resuming from it does not reload its page).
 */
object AppState {
    @Volatile
    private var fileChooserOpened: Boolean = false

    @JvmStatic
    fun setFileChooserOpened(opened: Boolean) {
        fileChooserOpened = opened
    }

    @JvmStatic
    fun isFileChooserOpened(): Boolean = fileChooserOpened
}
