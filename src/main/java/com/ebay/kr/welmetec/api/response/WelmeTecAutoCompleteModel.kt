/*
 * Carries one suggestion entry as a list item, holding the typed input, the suggested keyword, the
 * display text, the type, the gdlcCd, gdmcCd and categoryCode values, and tracking data. Each
 * field is mapped from a JSON key, is nullable and defaults to null.
 */
package com.ebay.kr.welmetec.api.response

import com.ebay.kr.mage.arch.list.ListItem
import com.google.gson.annotations.SerializedName

data class WelmeTecAutoCompleteModel(
    @SerializedName("inputKeyword")
    val inputKeyword: String? = null,
    @SerializedName("keyword")
    val keyword: String? = null,
    @SerializedName("exposeText")
    val exposeText: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("gdlcCd")
    val gdlcCd: String? = null,
    @SerializedName("gdmcCd")
    val gdmcCd: String? = null,
    @SerializedName("categoryCode")
    val categoryCode: String? = null,
    @SerializedName("tracking")
    val tracking: Tracking? = null,
) : ListItem<WelmeTecAutoCompleteModel>
