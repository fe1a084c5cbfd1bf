package com.ebay.kr.ralmelix.feature.vip.data

/**
 * The click tracking of a VIP additional-info popup; the implementing data carries what it sends.
 */
interface ClickTracking
