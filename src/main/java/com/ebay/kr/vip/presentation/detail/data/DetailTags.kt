package com.ebay.kr.vip.presentation.detail.data

import com.google.gson.annotations.SerializedName

/** The tags of the item page's detail, drawn as a row of tag chips (VipComposables.TagSection). */
data class DetailTags(
    @SerializedName("tags") val tags: List<String>? = null,
)
