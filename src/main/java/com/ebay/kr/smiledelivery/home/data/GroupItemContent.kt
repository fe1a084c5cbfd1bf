package com.ebay.kr.smiledelivery.home.data

import com.ebay.kr.ralmelix.welmetec.api.NewWelmeTecSearchResult
import com.google.gson.annotations.SerializedName

/**
 * The smile delivery group item layer's answer: how many items the group holds and the goods it
 * lists, in the smile delivery goods form of the search lists (none when the keys are missing).
 */
data class GroupItemContent(
    @SerializedName("groupItemCount")
    val groupItemCount: Long = 0L,
    @SerializedName("items")
    val items: List<NewWelmeTecSearchResult.NewWelmeTecGoodsModel>? = null,
)
