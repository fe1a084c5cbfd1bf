/*
 * Models the search bar's keyword field, search button and image search entry, each with its own
 * tracking data, and turns a typed keyword into tracking and landing data. The getters take the
 * matching part's DataTracking and pass it to buildTrackingPair or withSearchQuery in the
 * companion. As a result, keyword and button clicks write the keyword into the UTS origin JSON and
 * the click data in the same way. Each getter returns null when its part or that part's tracking
 * is missing.
 */
package app.search

import android.net.Uri
import util.AppUtils
import app.tracking5.DataTracking
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.main.domain.search.common.SearchType
import com.ebay.kr.main.domain.search.search.data.SAPHintTextItem
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import org.json.JSONObject
import com.google.gson.annotations.SerializedName

data class SapSearchBar(
    @SerializedName("keyword") val keyword: SapSearchBarKeyword?,
    @SerializedName("button") val button: SapSearchBarButton?,
    @SerializedName("imageSearch") val imageSearch: SapSearchBarImageSearch?,
) {
    /**
     * Null when there is no keyword part or it has no tracking; otherwise either half of the pair
     * may still be null.
     */
    fun getKeywordTracking(keyword: String, sapHintKeyword: SAPHintTextItem): Pair<UTSTrackingDataV2?, AUTData?>? {
        return this.keyword?.dataTracking?.let { buildTrackingPair(it, keyword, sapHintKeyword) }
    }

    /**
     * Exposure gets only the typed keyword, with no hint fallback; an empty keyword leaves the
     * exposure data as sent.
     */
    fun getKeywordExposure(keyword: String): AUTData? {
        return this.keyword?.dataTracking?.getATrackingData()?.exposure?.withSearchQuery(keyword)
    }

    fun getButtonTracking(keyword: String, sapHintKeyword: SAPHintTextItem): Pair<UTSTrackingDataV2?, AUTData?>? {
        return this.button?.dataTracking?.let { buildTrackingPair(it, keyword, sapHintKeyword) }
    }

    data class SapSearchBarKeyword(@SerializedName("dataTracking") val dataTracking: DataTracking?) {
    }

    data class SapSearchBarButton(@SerializedName("landingUrl") val landingUrl: String?, @SerializedName("dataTracking") val dataTracking: DataTracking?) {
        /** Returns the landing URL with its "keyword" query parameter set to [keyword], or null when either is missing. */
        fun buildLandingUrl(keyword: String): String? {
            // An empty keyword also yields null, so no URL is built when nothing was typed.
            if (keyword.isEmpty() || landingUrl == null) return null
            val uri = Uri.parse(landingUrl) ?: return null
            var uriBuilder = uri.buildUpon()
            var isModified = false
            val paramNames = uri.queryParameterNames
            // The query is rebuilt in the original name order so an existing keyword parameter
            // keeps its place, e.g. sort=1&keyword=a with shoe gives sort=1&keyword=shoe.
            // queryParameterNames holds each name once and getQueryParameter returns its first
            // value.
            uriBuilder.clearQuery()
            for (name in paramNames) {
                if (name == "keyword") {
                    uriBuilder.appendQueryParameter(name, keyword)
                    isModified = true
                } else {
                    uriBuilder.appendQueryParameter(name, uri.getQueryParameter(name))
                }
            }
            // With no keyword parameter to replace, it is appended last, e.g. sort=1 becomes
            // sort=1&keyword=shoe.
            if (!isModified) {
                uriBuilder.appendQueryParameter("keyword", keyword)
            }
            return uriBuilder.build().toString()
        }
    }

    data class SapSearchBarImageSearch(@SerializedName("dataTracking") val dataTracking: DataTracking?) {
    }

    companion object {
        /**
         * Builds the UTS click data, with the search type, keyword and query type written into its origin JSON,
         * and the click tracking data carrying the typed keyword. Falls back to the hint keyword when none was typed.
         */
        fun buildTrackingPair(
            dataTracking: DataTracking,
            keyword: String,
            sapHintKeyword: SAPHintTextItem,
        ): Pair<UTSTrackingDataV2?, AUTData?> {
            val isKeywordValid = keyword.isNotEmpty()
            val customMetaString: String? = dataTracking.getUtsData()?.clickUts?.origin
            val utsData = dataTracking.getUtsData()?.clickUts?.copy(
                origin = runCatching {
                    customMetaString?.let {
                        JSONObject(customMetaString).apply {
                            // Writes the enum's ordinal, so reordering SearchType changes the
                            // number sent.
                            put("type", SearchType.Core.ordinal)
                            put(
                                "keyword",
                                keyword.takeIf { isKeywordValid } ?: sapHintKeyword.getTrackingKeyword(),
                            )
                            put(
                                "query_type",
                                "".takeIf { isKeywordValid }
                                    ?: sapHintKeyword.keywordType,
                            )
                        }.toString()
                    }
                }.getOrNull(),
            )

            // The click data gets no hint fallback: with an empty keyword it is returned
            // unchanged.
            val clickData = dataTracking.getATrackingData()?.click?.withSearchQuery(keyword)
            return utsData to clickData
        }

        /** Copies this tracking data with the encoded keyword as "query"; unchanged when the keyword is empty. */
        fun AUTData.withSearchQuery(
            keyword: String,
        ): AUTData? {
            if (keyword.isEmpty()) return this

            // Copies the map so the receiver's data stays untouched; a null map starts empty. Any
            // existing query, query_type and rolling_index entries are overwritten.
            val customAttribute = data.orEmpty().toMutableMap()
            customAttribute["query"] = AppUtils.urlEncode(keyword).orEmpty()
            customAttribute["query_type"] = ""
            customAttribute["rolling_index"] = "0"

            return copy(data = customAttribute)
        }
    }
}
