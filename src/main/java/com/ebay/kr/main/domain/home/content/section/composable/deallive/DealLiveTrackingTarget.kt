package com.ebay.kr.main.domain.home.content.section.composable.deallive

/**
 * A live alarm was asked for while the app's notifications are off: a dialog offers the
 * notification settings.
 */
object DealLiveTrackingTarget : DealLiveEvent
