package com.ebay.kr.gmarket.benchmarkable.vip.data.detail

/** The item page's description section (its web page, preview height, open/close texts and tracking). */
typealias ItemDescription = com.ebay.kr.vip.presentation.detail.data.ItemDescriptionInfoData
