/*
 * The set of combination banner layouts: full, single or expand, each image or video.
 */
package com.ebay.kr.ralmelix.benchmarkable.main.viewholder

enum class CombinationBannerType {
    FullImage, FullVideo, SingleImage, ExpandImage, ExpandVideo
}
