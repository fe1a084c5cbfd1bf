package com.ebay.kr.ralmelix.benchmarkable.vip.data

/**
 * The click tracking of a row of the item page's additional information (a detail image's link);
 * the summary hands it to its click-tracking callback as it is.
 */
interface TrackingData
