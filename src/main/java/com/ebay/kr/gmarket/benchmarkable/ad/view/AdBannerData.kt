package com.ebay.kr.gmarket.benchmarkable.ad.view

import com.ebay.kr.gmarket.benchmarkable.ad.info.AdInfo
import com.ebay.kr.gmarket.benchmarkable.ad.info.ExpandableAdBannerViewInfo

/**
 * The data an expandable ad banner view (image or video) shows: the expandable banner's info,
 * the ad its content banner shows (adInfo, the banner item), and whether the view holding it has
 * been released (its list recycled it), in which case the video banner keeps its player state in
 * the ad info.
 */
interface AdBannerData : ExpandableAdBannerViewInfo<AdInfo> {
    val adInfo: AdInfo?
        get() = getBannerItem()

    val isReleased: Boolean
}
