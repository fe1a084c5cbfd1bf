/*
 * Holds the search keyword layer parsed by Gson: the search bar, recent, ranked and recommended
 * keywords, and display ad banners, all nullable.
 */
package app.search

import com.google.gson.annotations.SerializedName

data class SearchKeywordLayer(
    @SerializedName("searchBar") val sapSearchBar: SapSearchBar?,
    @SerializedName("recentKeywords") val recentKeywords: List<RecentKeyword>?,
    @SerializedName("rankKeywordsInfo") val rankKeywordsInfo: RankKeywordsInfoResult?,
    @SerializedName("recommendKeywords") val recommendKeywords: List<RecommendKeyword>?,
    @SerializedName("adBanners") val sapADBannerData: List<SAPDisplayAdBannerData>?
) {
}
