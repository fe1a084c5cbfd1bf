/*
 * Enumerates the two banner formats, image and video, as plain constants.
 */
package com.ebay.kr.main.domain.home.content.section.data

enum class BannerFormatType {
    Image,
    Video
}
