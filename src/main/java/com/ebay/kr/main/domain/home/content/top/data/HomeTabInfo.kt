package com.ebay.kr.main.domain.home.content.top.data

/** The home tab the top cell belongs to, as the main screen keeps it. */
data class HomeTabInfo(
    val tabTitle: String?,
    val tabUrl: String?,
    val tabCode: String?,
)
