/*
 * Deal-live event carrying eventLiveSettingSeq; @JvmField exposes it to Java as a plain field.
 */
package com.ebay.kr.main.domain.home.content.section.composable.deallive

data class ShowDeleteAlarmDialog(@JvmField val eventLiveSettingSeq: String) : DealLiveEvent
