/*
 * Names the five layouts a combination banner can take, using image or video.
 */
package com.ebay.kr.gmarket.feature.main.viewholder

enum class CombinationBannerType {
    FullImage,
    FullVideo,
    SingleImage,
    ExpandImage,
    ExpandVideo
}
