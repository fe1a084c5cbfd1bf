/*
 * Maps a Gson response whose SuggestedKeywordList key holds suggested keywords, each with its
 * keyword text and a logging JSON string. All fields are private and are read through getters.
 */
package com.ebay.kr.gmarketapi.data.search.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SuggestedKeywordListM {
    @SerializedName("SuggestedKeywordList")
    private List<SuggestedKeywordItem> mSuggestedKeywordList;

    /**
     * Gson leaves this null when the key is absent from the JSON.
     */
    public List<SuggestedKeywordItem> getSuggestedKeywordList() {
        return this.mSuggestedKeywordList;
    }

    public class SuggestedKeywordItem {
        @SerializedName("Keyword")
        private String mKeyword;
        @SerializedName("PdsLogJson")
        private String mPdsLogJson;

        public String getKeyword() {
            return this.mKeyword;
        }

        public String getPdsLogJson() {
            return this.mPdsLogJson;
        }
    }
}
