/*
 * Carries the parameters sent with a search fetch, which Gson serializes under the names in its
 * annotations. Every construction path runs init. init replaces requestId with a new 32-character
 * hex UUID, and replaces adId and adOptOut with stored preference values. withRawUrl derives a
 * copy for another URL, and clearRequestId drops the id. equals and hashCode cover the seven
 * primary-constructor values but not searchKeyword or isSuggestKeyword.
 */
package app.listing

import android.content.SharedPreferences
import java.util.UUID
import com.ebay.kr.ralmelix.common.preferences.RalmelixPreferenceManager

class SearchFetchParam(requestId_: String? = null, rawUrl_: String? = null, adId_: String? = null, adOptOut_: String? = null, clientSideImpressionLog_: Boolean = false, debugMode_: Boolean = false, session_: Map<String, Any?>? = null) {
    @com.google.gson.annotations.SerializedName("requestId")
    var requestId: String? = requestId_

    @com.google.gson.annotations.SerializedName("rawUrl")
    var rawUrl: String? = rawUrl_

    @com.google.gson.annotations.SerializedName("adId")
    var adId: String? = adId_

    @com.google.gson.annotations.SerializedName("adOptOut")
    var adOptOut: String? = adOptOut_

    @com.google.gson.annotations.SerializedName("clientSideImpressionLog")
    var clientSideImpressionLog: Boolean = clientSideImpressionLog_

    @com.google.gson.annotations.SerializedName("debugMode")
    var debugMode: Boolean = debugMode_

    @com.google.gson.annotations.SerializedName("session")
    var session: Map<String, Any?>? = session_

    /**
     * Serialized with the request, but left out of equals, hashCode and toString.
     */
    @com.google.gson.annotations.SerializedName("searchKeyword")
    var searchKeyword: String? = null

    /** Set for a suggested keyword's search: its request carries the keyword alone. */
    @Transient
    var isSuggestKeyword: Boolean? = null

    /** A request that carries only the keyword (a suggested keyword's search). */
    constructor(searchKeyword: String?) : this() {
        // Assigned after the primary constructor and init have run, so this instance also gets its
        // own request id and ad settings.
        this.searchKeyword = searchKeyword
    }

    init {
        // Each instance gets a fresh request id and the stored ad settings, whatever was passed in.
        requestId = UUID.randomUUID().toString().replace("-", "")

        adId = RalmelixPreferenceManager.instance.getString("user.google.adid", "")
        val sharedPreferences: SharedPreferences? = RalmelixPreferenceManager.instance.prefs
        // "1" only when the stored flag is true; a missing flag or null preferences give "0".
        adOptOut = if (sharedPreferences?.getBoolean("user.google.adoptout", false) == true) "1" else "0"
    }

    companion object {
        @JvmStatic
        fun withRawUrl(fetchParam: SearchFetchParam, rawUrl: String?): SearchFetchParam {
            return SearchFetchParam(
                    requestId_ = fetchParam.requestId,
                    rawUrl_ = rawUrl,
                    adId_ = fetchParam.adId,
                    adOptOut_ = fetchParam.adOptOut,
                    clientSideImpressionLog_ = fetchParam.clientSideImpressionLog,
                    debugMode_ = fetchParam.debugMode,
                    session_ = fetchParam.session)
        }
    }

    /**
     * With the id nulled, two params whose other six values match compare equal, since separately
     * built ones otherwise differ in their generated ids.
     */
    fun clearRequestId() {
        this.requestId = null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchFetchParam) return false

        if (requestId != other.requestId) return false
        if (rawUrl != other.rawUrl) return false
        if (adId != other.adId) return false
        if (adOptOut != other.adOptOut) return false
        if (clientSideImpressionLog != other.clientSideImpressionLog) return false
        if (debugMode != other.debugMode) return false
        if (session != other.session) return false

        return true
    }

    override fun hashCode(): Int {
        var result = requestId?.hashCode() ?: 0
        result = 31 * result + (rawUrl?.hashCode() ?: 0)
        result = 31 * result + (adId?.hashCode() ?: 0)
        result = 31 * result + (adOptOut?.hashCode() ?: 0)
        result = 31 * result + clientSideImpressionLog.hashCode()
        result = 31 * result + debugMode.hashCode()
        result = 31 * result + (session?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SearchFetchParam(requestId=$requestId, rawUrl=$rawUrl, adId=$adId, adOptOut=$adOptOut, clientSideImpressionLog=$clientSideImpressionLog, debugMode=$debugMode, session=$session)"
    }
}
