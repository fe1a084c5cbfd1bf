package com.ebay.kr.gmarket.common

/** The common web screen, under the com.ebay.kr.gmarket name the smile delivery corner home uses. */
typealias CommonWebViewActivity = com.ebay.kr.ralmelix.common.CommonWebViewActivity
