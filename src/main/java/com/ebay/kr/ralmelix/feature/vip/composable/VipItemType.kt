package com.ebay.kr.ralmelix.feature.vip.composable

/** A row of the item page's detail list that the detail composables draw (e.g. a detail sub-section). */
interface VipItem
