package com.ebay.kr.syrotro.corner.tabs.ui

import alarm.model.AlarmAddDeleteResult
import alarm.model.AlarmBroadcastModel
import alarm.model.AlarmExceptionParam
import alarm.model.AlarmKeywordParam
import alarm.model.AlarmManagementModel
import app.config.ApiCallRouter
import app.config.DefaultDataSource
import app.config.SyroTroApi
import com.ebay.kr.main.domain.home.content.section.data.FavoriteSection

/**
 * The alarm tab's requests beside its page fetch, as its view model calls them on its data source:
 * each goes to the home shopping API that the source's page fetch uses.
 */
private val DefaultDataSource.api: SyroTroApi
    get() = (source as ApiCallRouter).api

/** The broadcasts scheduled for [keyword]. */
suspend fun DefaultDataSource.getBroadcastData(keyword: String): AlarmBroadcastModel = api.fetchBroadcastSchedules(listOf(keyword))

/** The broadcasts scheduled for any of [keywords]. */
suspend fun DefaultDataSource.getBroadcastDataFiltered(keywords: ArrayList<Any>): AlarmBroadcastModel =
    api.fetchBroadcastSchedules(keywords.map { it.toString() })

suspend fun DefaultDataSource.postAlarmKeyword(keyword: String): AlarmAddDeleteResult = api.postAlarmKeyword(AlarmKeywordParam(keyword))

suspend fun DefaultDataSource.deleteKeyword(keyword: String): AlarmAddDeleteResult = api.deleteAlarmKeyword(AlarmKeywordParam(keyword))

suspend fun DefaultDataSource.getManagementData(): AlarmManagementModel = api.fetchManagement()

suspend fun DefaultDataSource.deleteItemAlarm(goodsCode: String): AlarmAddDeleteResult = api.deleteAlarmItem(goodsCode)

suspend fun DefaultDataSource.deleteAllItemAlarm(): AlarmAddDeleteResult = api.deleteAlarmItems()

suspend fun DefaultDataSource.deleteAllAlarms(): AlarmAddDeleteResult = api.deleteAlarm()

suspend fun DefaultDataSource.postAlarmException(broadcastSeq: Int): AlarmAddDeleteResult = api.postAlarmException(AlarmExceptionParam(broadcastSeq))

/**
 * Adds ([add]) or removes [itemNo] as a home shopping favourite through the source's API, as the
 * broadcast page's view model does: [onStart] runs first, then [onSuccess] or [onError] with the
 * failure, and [onFinish] always last.
 */
suspend fun DefaultDataSource.requestFavorite(
    add: Boolean,
    itemNo: String,
    onStart: Function0<*>,
    onSuccess: Function0<Any?>,
    onError: Function1<Throwable, *>,
    onFinish: Function0<Any?>
) {
    onStart.invoke()
    try {
        if (add) {
            api.addFavoriteItem(itemNo, FavoriteSection.HOME_SHOPPING.title)
        } else {
            api.deleteFavoriteItem(itemNo, FavoriteSection.HOME_SHOPPING.title)
        }
        onSuccess.invoke()
    } catch (e: Exception) {
        onError.invoke(e)
    } finally {
        onFinish.invoke()
    }
}

/** The timetable's favourite add for [itemNo] over [viewModel]'s data source ([requestFavorite]). */
suspend fun addFavoriteItemRequest(
    onStart: Function0<*>,
    viewModel: CornerTimetableViewModel,
    itemNo: String,
    onSuccess: Function0<Any?>,
    onError: Function1<Throwable, *>,
    onFinish: Function0<Any?>
) = viewModel.source.requestFavorite(true, itemNo, onStart, onSuccess, onError, onFinish)

/** The timetable's favourite removal for [itemNo] over [viewModel]'s data source ([requestFavorite]). */
suspend fun deleteFavoriteItemRequest(
    onStart: Function0<*>,
    viewModel: CornerTimetableViewModel,
    itemNo: String,
    onSuccess: Function0<Any?>,
    onError: Function1<Throwable, *>,
    onFinish: Function0<Any?>
) = viewModel.source.requestFavorite(false, itemNo, onStart, onSuccess, onError, onFinish)
