package com.ebay.kr.gmarket.benchmarkable.vip.data

/** The item page's event sender ([ItemActionHandler]) under the name some holders use. */
typealias VipEventHandler = ItemActionHandler
