package com.ebay.kr.main.domain.home.content.section.composable.deallive

/**
 * The same notification-settings dialog, asked for from a live that has ended (its settings click
 * is told apart from DealLiveTrackingTarget's).
 */
object ShowLiveEndDialogEvent : DealLiveEvent
