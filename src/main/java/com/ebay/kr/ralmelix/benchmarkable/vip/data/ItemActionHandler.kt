package com.ebay.kr.ralmelix.benchmarkable.vip.data

/** The item page's event sender, as the ralmelix holders name it (shops-a's [com.ebay.kr.gmarket.benchmarkable.vip.data.ItemActionHandler]). */
typealias ItemActionHandler = com.ebay.kr.gmarket.benchmarkable.vip.data.ItemActionHandler
