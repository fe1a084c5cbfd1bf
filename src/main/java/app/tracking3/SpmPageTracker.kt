package app.tracking3

import java.util.Stack

/**
 * Holds per-page SPM tracking state. A Kotlin interface with properties, as its Kotlin
 * implementers override them; Java sees the same getters and setters.
 */
interface SpmPageTracker {
    /**
     * get spm tracking status
     */
    val isSPMTrackingEnable: Boolean

    /**
     * base page spm value init
     */
    fun initBaseSPMPageValue()

    /**
     * store next page info
     */
    fun storeNextPageInfo(nextPageSPM: String?, nextPageParams: String?)

    /**
     * get spmCnt
     */
    val spmCnt: String

    /**
     * get spmB
     */
    val spmB: String

    /**
     * nextPageSPM
     */
    var nextPageSPM: String?

    /**
     * nextPageParams
     */
    var nextPageParams: String?

    /**
     * appearCalled
     */
    var isAppearCalled: Boolean

    /**
     * when page pageAppear call this method
     */
    fun pageAppear()

    /**
     * get spmWeb page stack
     */
    val spmWebPageStack: Stack<Pair<String, String>>?

    /**
     * get page name
     */
    val pageName: String

    /**
     * get cnt page properties
     */
    val cntPageProperties: MutableMap<String, String>
}
