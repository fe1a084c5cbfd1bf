/*
 * Declares a mutable video URL, title and four-state item type for models.
 */
package com.ebay.kr.gmarket.feature.vip.customview

interface LiveModelInterface {
    var videoUrl: String?
    var type: SyroTroItemType?
    var title: String?

    enum class SyroTroItemType { NO_VIDEO, ON_AIR, ALTERNATIVE_ON_AIR, NOT_ON_AIR }
}
