package com.ebay.kr.syrotro.corner.tabs.fragment

import alarm.model.AlarmAddDeleteResult
import app.alarm.settings.AlarmAgreementPostRequest
import app.config.AlarmApi

/**
 * The alarm item dialog saves the agreement as setAlarmAgreement: the same POST as
 * AlarmApi.submitAgreement (kept outside the Retrofit interface, which may only hold requests).
 */
suspend fun AlarmApi.setAlarmAgreement(param: AlarmAgreementPostRequest): AlarmAddDeleteResult =
    submitAgreement(param)
