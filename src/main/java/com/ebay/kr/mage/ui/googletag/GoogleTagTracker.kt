package com.ebay.kr.mage.ui.googletag

/**
 * The screens' Google tag (Firebase Analytics) calls: a screen view when a screen opens, and the
 * keyword of a search with the service category it was made in. Both go through
 * [FirebaseAnalyticsManager].
 */
object GoogleTagTracker {

    /** A screen as the tag names it: its screen name and the screen class reported with it. */
    data class ScreenInfo(val screenName: String, val screenClass: String? = null) {
        companion object {
            /** The smile delivery (WelmeTec) home. */
            @JvmStatic
            fun welmeTecHome(): ScreenInfo = ScreenInfo("스마일배송 홈", "WelmeTecHome")
        }
    }

    /** The service categories a search keyword is tagged with. */
    object Category {
        /** A keyword searched from a search screen. */
        @JvmStatic
        fun search(): String = "search"
    }

    /** Logs a view of the screen. */
    @JvmStatic
    fun send(screen: ScreenInfo) {
        FirebaseAnalyticsManager.logScreenView(screen.screenName, screen.screenClass)
    }

    /** Logs a search of the keyword in the category (the service it was searched in). */
    @JvmStatic
    fun sendSearchKeyword(keyword: String?, category: String?) {
        FirebaseAnalyticsManager.logSearch(keyword, category)
    }
}
