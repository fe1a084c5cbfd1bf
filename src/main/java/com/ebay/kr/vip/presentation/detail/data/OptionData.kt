package com.ebay.kr.vip.presentation.detail.data

import com.google.gson.annotations.SerializedName

/** The options of the item page: groups of entries, each with the selection a click makes. */
data class OptionData(@SerializedName("groups") val groups: List<Group>? = null) {
    data class Group(@SerializedName("entries") val entries: List<Entry>? = null) {
        data class Entry(@SerializedName("selection") val selection: Selection? = null) {
            data class Selection(
                @SerializedName("optionNo") val optionNo: String? = null,
                @SerializedName("name") val name: String? = null,
            )
        }
    }
}
