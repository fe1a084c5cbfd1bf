package com.ebay.kr.main.domain.home.content.top.data

import com.google.gson.annotations.SerializedName

/**
 * The home's top contents as the server sends them: the tab cell (search bar, sponsors, links),
 * the fresh content line under it and the banner text.
 */
class TopContentsData(
    @SerializedName("tabCell") val tabCell: TabCell? = null,
    @SerializedName("freshContent") val freshContent: FreshContent? = null,
    @SerializedName("homeBanner") val homeBanner: BannerInfo? = null,
)
