package com.ebay.kr.main.domain.home.content.top

/**
 * Values the product screens hand on with their requests, by screen. The visual (image) search
 * view takes the space it was opened from ([VisualSearchView.SpaceOrigin]); the home search bar's
 * camera button opens it from the main home.
 */
object RetrofitProduct {
    object VisualSearchView {
        enum class SpaceOrigin(val value: String) {
            /** The main home's search bar. */
            ZMVS_MAIN("ZMVS_MAIN"),
        }
    }
}
