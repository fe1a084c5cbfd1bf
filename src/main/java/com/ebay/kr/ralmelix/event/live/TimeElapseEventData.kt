package com.ebay.kr.ralmelix.event.live

/** What TimeTickerLiveData hands its observers each second: the wall-clock time in milliseconds. */
typealias TimeElapseEventData = Long
