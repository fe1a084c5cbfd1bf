package com.ebay.kr.montelena

/**
 * The renewal item page's Q&A fragment names [PageParamsProvider] so: a fragment whose page
 * parameters are added to its fragment tracker.
 */
typealias TrackingPageParams = PageParamsProvider
