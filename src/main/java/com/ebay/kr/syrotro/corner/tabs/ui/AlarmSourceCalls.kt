package com.ebay.kr.syrotro.corner.tabs.ui

import alarm.model.AlarmExceptionParam
import alarm.model.AlarmKeywordParam
import app.config.ApiCallRouter
import app.config.DefaultDataSource
import app.config.SyroTroApi

/**
 * The alarm tab's requests beside its page fetch, as its view model calls them on its data source:
 * each goes to the home shopping API that the source's page fetch uses.
 */
private val DefaultDataSource.api: SyroTroApi
    get() = (source as ApiCallRouter).api

/** The broadcasts scheduled for [keyword]. */
suspend fun DefaultDataSource.getBroadcastData(keyword: String) = api.fetchBroadcastSchedules(listOf(keyword))

/** The broadcasts scheduled for any of [keywords]. */
suspend fun DefaultDataSource.getBroadcastDataFiltered(keywords: ArrayList<Any>) =
    api.fetchBroadcastSchedules(keywords.map { it.toString() })

suspend fun DefaultDataSource.postAlarmKeyword(keyword: String) = api.postAlarmKeyword(AlarmKeywordParam(keyword))

suspend fun DefaultDataSource.deleteKeyword(keyword: String) = api.deleteAlarmKeyword(AlarmKeywordParam(keyword))

suspend fun DefaultDataSource.getManagementData() = api.fetchManagement()

suspend fun DefaultDataSource.deleteItemAlarm(goodsCode: String) = api.deleteAlarmItem(goodsCode)

suspend fun DefaultDataSource.deleteAllItemAlarm() = api.deleteAlarmItems()

suspend fun DefaultDataSource.deleteAllAlarms() = api.deleteAlarm()

suspend fun DefaultDataSource.postAlarmException(broadcastSeq: Int) = api.postAlarmException(AlarmExceptionParam(broadcastSeq))
