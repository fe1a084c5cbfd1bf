/*
 * Maps a search keyword layer response through Gson. The BannerInfo key fills a banner with a
 * background color, an image URL and a landing URL, and the RankKeywordsInfo key fills the ranked
 * keywords; the getters only return the parsed values.
 */
package com.ebay.kr.gmarketapi.data.search.search;

import com.google.gson.annotations.SerializedName;

import app.search.RankKeywordsInfoResult;

public class SearchKeywordLayer {
    @SerializedName("BannerInfo")
    private SearchKeywordLayerBanner bannerInfo;
    /**
     * This field is capitalized, unlike bannerInfo, but only the SerializedName annotation decides
     * the JSON key.
     */
    @SerializedName("RankKeywordsInfo")
    private RankKeywordsInfoResult RankKeywordsInfo;

    public class SearchKeywordLayerBanner {
        @SerializedName("BgColorCd")
        private String bgColor;
        @SerializedName("ImageUrl")
        private String imageUrl;
        @SerializedName("LandingUrl")
        private String landingUrl;

        public String getBgColor() {
            return this.bgColor;
        }

        public String getImageUrl() {
            return this.imageUrl;
        }

        public String getLandingUrl() {
            return this.landingUrl;
        }
    }

    public SearchKeywordLayerBanner getBannerInfo() {
        return this.bannerInfo;
    }

    public RankKeywordsInfoResult getRankKeywordsInfo() {
        return this.RankKeywordsInfo;
    }
}
