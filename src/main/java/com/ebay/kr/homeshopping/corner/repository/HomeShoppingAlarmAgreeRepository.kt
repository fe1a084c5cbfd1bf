package com.ebay.kr.homeshopping.corner.repository

import app.alarm.settings.AlarmAgreementPopup
import app.alarm.settings.AlarmAgreementPostRequest
import app.config.AlarmAgreementApi
import alarm.model.AlarmAddDeleteResult
import javax.inject.Inject

/**
 * The shopping-TV alarm agreement: reads the agreement popup (the user's current choices) and saves
 * the broadcast, night and alarm-type choices, over the alarm agreement API. [dataSource] hands
 * the API to the agreement dialog, which calls it itself.
 */
class HomeShoppingAlarmAgreeRepository(val dataSource: Lazy<AlarmAgreementApi>) {

    @Inject
    constructor(api: AlarmAgreementApi) : this(lazyOf(api))

    /** The agreement popup with the current choices. */
    suspend fun fetchAlarmAgreement(): AlarmAgreementPopup? = dataSource.value.fetchAgreementPopup()

    /**
     * Saves the choices of [parameters]: "BroadcastReceiveYn" and "NightReceiveYn" ("Y" or "N")
     * and "AlarmType" ("APPPUSH", "ALIMTALK" or none).
     */
    suspend fun setAlarmAgreement(parameters: Map<String, String?>): AlarmAddDeleteResult =
        dataSource.value.submitAgreement(
            AlarmAgreementPostRequest(
                broadcastReceiveYn = parameters["BroadcastReceiveYn"],
                nightReceiveYn = parameters["NightReceiveYn"],
                alarmType = parameters["AlarmType"]
            )
        )
}
