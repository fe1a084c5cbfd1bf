package app.search

import json.JsonField

/**
 * JSON key searchBar maps to sapSearchBar and adBanners to sapADBannerData; every section may be
 * null.
 */
data class SearchKeywordLayer(
    @JsonField("searchBar") val sapSearchBar: SapSearchBar?,
    @JsonField("recentKeywords") val recentKeywords: List<RecentKeyword>?,
    @JsonField("rankKeywordsInfo") val rankKeywordsInfo: RankKeywordsInfoResult?,
    @JsonField("recommendKeywords") val recommendKeywords: List<RecommendKeyword>?,
    @JsonField("adBanners") val sapADBannerData: List<SAPDisplayAdBannerData>?
) {
}
