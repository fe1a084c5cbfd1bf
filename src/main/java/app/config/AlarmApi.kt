package app.config

import Ci.a_2
import Ci.f_2
import Ci.o_2
import Ci.s_2

import app.alarm.settings.AlarmAgreementPostRequest
import app.alarm.settings.AlarmItemPopup

import alarm.model.AlarmAddDeleteResult
import alarm.model.AlarmAddParam

interface AlarmApi {
    companion object

    @o_2("/hermes/flux/v1/home-shopping/alarm/agreement")
    suspend fun submitAgreement(@a_2 param: AlarmAgreementPostRequest) : AlarmAddDeleteResult

    /**
     * The result is typed Any, so callers get no declared response model.
     */
    @o_2("/hermes/flux/v1/home-shopping/alarm/item")
    suspend fun addAlarmItem(@a_2 alarmAddParam: AlarmAddParam): Any

    @f_2("/hermes/flux/v1/home-shopping/alarm/item/popup/{itemNo}")
    suspend fun fetchItemPopup(@s_2("itemNo") itemNo: String) : AlarmItemPopup
}
