/*
 * Six service banner constants; their declaration order fixes each ordinal.
 */
package com.ebay.kr.gmarketui.activity.option.data

enum class ServiceBannerType {
    SmileClubItemBanner,
    SmileShippingBanner,
    LorriZaItemBanner,
    OverSeaDirectItemBanner,
    SyroTroItemBanner,
    SmilePayItemBanner
}
