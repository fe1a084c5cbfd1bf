package com.ebay.kr.main.domain.home.content.section.composable.deallive

/** A live alarm was asked for while logged out: the login screen opens. */
object LoginRequiredEvent : DealLiveEvent
