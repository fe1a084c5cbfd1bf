package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.main.domain.search.result.viewholders.noticebanner.CardInfoData
import com.ebay.kr.mage.arch.list.ListItem
import com.google.gson.annotations.SerializedName

/** The search result's notice banner row (SrpNoticeBannerViewHolder): the banner's data. */
data class NoticeBannerItem(
    @SerializedName("cardInfo")
    val cardInfoData: CardInfoData = CardInfoData(),
) : ListItem<NoticeBannerItem>
