package com.ebay.kr.smiledelivery.home.data

/**
 * The urgent notice the smile delivery corner home's answer carries, shown over the list as an
 * [UrgentNoticeData] (the fields are the notice's; an answer without one gives a notice with no
 * id, which is never shown).
 */
class PopupNotice : UrgentNoticeData()
