package com.ebay.kr.vip.presentation.detail.data

/**
 * A broadcast as the broadcast binding branch (`DetailBindingFunction` kind 19) names it: the
 * [SyroTroBanner] of the row's item (the countdown binder reads the same banner).
 */
typealias Broadcast = SyroTroBanner
