package com.ebay.kr.smiledelivery.home.data

import com.google.gson.annotations.SerializedName
import goodsinfo.ReviewInfo

/** The review block of a smile delivery goods item: its title and score texts. */
data class ReviewModel(
    @SerializedName("title") override val title: String? = null,
    @SerializedName("score") override val score: String? = null,
) : ReviewInfo
