package com.ebay.kr.mage.core.tracker

/**
 * Which page the user is on, for page-view tracking: the current page's path and the page shown
 * before it (the referer). Screens set it when they come to the front.
 */
class PageViewTracker private constructor() {

    @Volatile
    var currentPage: String? = null
        private set

    @Volatile
    var refererPage: String? = null
        private set

    /**
     * [path] becomes the current page. With [updateReferer] the page that was current before it
     * becomes the referer; a screen coming back to the front with the same path keeps the referer.
     */
    fun setCurrentPage(path: String?, updateReferer: Boolean) {
        synchronized(this) {
            if (updateReferer && currentPage != path) {
                refererPage = currentPage
            }
            currentPage = path
        }
    }

    /** Sends the page view of [path] ([com.ebay.kr.mage.core.tracker.api.Tracker.sendPageView]), which makes it the current page. */
    fun sendPageView(path: String?, updateReferer: Boolean) =
        com.ebay.kr.mage.core.tracker.api.Tracker.sendPageView(path, updateReferer)

    companion object {
        private val INSTANCE = PageViewTracker()

        @JvmStatic
        fun getInstance(): PageViewTracker = INSTANCE
    }
}
