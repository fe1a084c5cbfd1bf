/*
 * Gson-mapped popular keyword block: two titles with their colours plus a list of recommended
 * keywords, each a DiffableItem of its own.
 */
package app.home.model

import com.google.gson.annotations.SerializedName
import app.diff2.DiffableItem

data class PopularKeyWordItem(
        @SerializedName("Title1") val title1: String? = null,
        @SerializedName("Title1Color") val title1Color: String? = null,
        @SerializedName("Title2") val title2: String? = null,
        @SerializedName("Title2Color") val title2Color: String? = null,
        @SerializedName("RecommandKeyword") val recommendKeywordList: List<RecommendKeywordItem>? = null
)
    : DiffableItem {

    /**
     * One recommended keyword with its landing URL, background colour and log JSON string, all
     * optional.
     */
    data class RecommendKeywordItem(
        @SerializedName("Keyword") val keyword: String? = null,
        @SerializedName("LandingUrl") val landingUrl: String? = null,
        @SerializedName("BackgroundColor") val backgroundColor: String? = null,
        @SerializedName("PdsLogJson") val pdsLogJson: String? = null
    ) : DiffableItem {
        override fun isItemsSame(other: Any?): Boolean = (other as RecommendKeywordItem) == this

        /**
         * Always false after the cast, so a keyword is never treated as unchanged content.
         */
        override fun isContentsSame(other: Any?) = (other as RecommendKeywordItem).let { false }
    }

    /**
     * List equality is element by element, so reordering keywords makes a different item.
     */
    override fun isItemsSame(other: Any?): Boolean = (other as PopularKeyWordItem) == this

    override fun isContentsSame(other: Any?) = (other as PopularKeyWordItem).let { false }
}
