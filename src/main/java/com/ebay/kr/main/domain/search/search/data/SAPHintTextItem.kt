package com.ebay.kr.main.domain.search.search.data

import util.isNotNullOrEmpty
import util.urlEncode
import java.io.Serializable
import java.util.LinkedHashMap

data class SAPHintTextItem(
    val hintText: String? = null,
    val landingUrl: String? = null,
    val hintTextExist: Boolean = false,
    val keywordType: String? = "default_placeholder",
    val hasCampaignLanding: Boolean = false,
    val rollingCountIndex: Int = 0,
    val spmData: Map<String, String>? = null
) : Serializable {

    /** A placeholder hint: [hint] is shown but is no hint text a search can use. */
    constructor(hint: String?, spmData: Map<String, String>?) : this(hintText = hint, spmData = spmData)

    /** No hint, only the tracking values [map] (the home search bar's click data) to carry on. */
    constructor(map: Map<String, String>?) : this(spmData = map)

    /** This hint with the tracking values [map] in place of its spmData. */
    fun copy(map: Map<String, String>?): SAPHintTextItem = copy(spmData = map)

    /**
     * With a typed keyword, query is that keyword encoded, query_type is empty and rolling_index
     * is "0". With no keyword, the hint's own values are used.
     */
    fun dataAddedSpmData(enteredKeyword: String): HashMap<String, String> {
        val queryValue = if (enteredKeyword.isNotEmpty()) enteredKeyword.urlEncode() else this.getATrackingQuery()
        val queryTypeValue = if (enteredKeyword.isEmpty()) keywordType else ""
        val rollingIndexValue = if (enteredKeyword.isEmpty()) rollingCountIndex.toString() else "0"

        val currentSpm = spmData ?: mapOf()
        // The map is a copy, so spmData is untouched, and these three keys replace any entries
        // with the same names.
        return LinkedHashMap<String, String>(currentSpm).apply {
            put("query",queryValue ?: "")
            put("query_type",queryTypeValue ?: "")
            put("rolling_index",rollingIndexValue)
        }
    }

    /**
     * A 태깅
     * */
    fun getATrackingQuery() = getTrackingKeyword().urlEncode() ?: ""

    /**
     * A default placeholder hint tracks as empty unless hintTextExist is set.
     */
    fun getTrackingKeyword() = if (hintTextExist || keywordType != "default_placeholder") {
        hintText ?: ""
    } else ""

    fun isValid(): Boolean = hintText.isNotNullOrEmpty() && keywordType != "default_placeholder"
}
