package com.ebay.kr.main.domain.home.content.section.data

import tracking.ItemTrackingData

/**
 * What a theme deal card reports when it is tapped or seen (ThemeDealGridCompose's name for it):
 * the card's tracking, the same data the theme deal row reports ([ThemeDealItem.trackingData]).
 */
typealias ThemeDealClickInfo = ItemTrackingData
