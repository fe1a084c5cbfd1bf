package com.ebay.kr.gmarket.benchmarkable.ad.info

/**
 * The ad banners name the player info here; it is the one class that CurrentPlayerManager keeps.
 */
typealias PlayerViewInfo = com.ebay.kr.ralmelix.benchmarkable.ad.info.PlayerViewInfo
