package com.ebay.kr.ralmelix.feature.vip.viewholder.detail

/**
 * The host of the item page's rows (DetailFragment), which its row holders report clicks and
 * state to. It names the role; the page's own functions do the work.
 */
interface DetailItemListener
