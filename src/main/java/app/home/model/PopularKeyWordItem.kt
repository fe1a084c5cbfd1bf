package app.home.model

import Tf.b_2
import app.diff2.DiffableItem

data class PopularKeyWordItem(
        @b_2("Title1") val title1: String? = null,
        @b_2("Title1Color") val title1Color: String? = null,
        @b_2("Title2") val title2: String? = null,
        @b_2("Title2Color") val title2Color: String? = null,
        @b_2("RecommandKeyword") val recommendKeywordList: List<RecommendKeywordItem>? = null
)
    : DiffableItem {

    data class RecommendKeywordItem(
        @b_2("Keyword") val keyword: String? = null,
        @b_2("LandingUrl") val landingUrl: String? = null,
        @b_2("BackgroundColor") val backgroundColor: String? = null,
        @b_2("PdsLogJson") val pdsLogJson: String? = null
    ) : DiffableItem {
        /**
         * All four fields are compared, so a new landingUrl or pdsLogJson makes a different item.
         */
        override fun isItemsSame(other: Any?): Boolean = (other as RecommendKeywordItem) == this

        /**
         * let only performs the cast; the result is always false.
         */
        override fun isContentsSame(other: Any?) = (other as RecommendKeywordItem).let { false }
    }

    /**
     * Equality includes the keyword list, so any change to a nested keyword changes this item's
     * identity.
     */
    override fun isItemsSame(other: Any?): Boolean = (other as PopularKeyWordItem) == this

    override fun isContentsSame(other: Any?) = (other as PopularKeyWordItem).let { false }
}
