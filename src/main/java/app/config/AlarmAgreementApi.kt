package app.config

import Ci.a_2
import Ci.f_2
import Ci.o_2

import app.alarm.settings.AlarmAgreementPopup
import app.alarm.settings.AlarmAgreementPostRequest

import alarm.model.AlarmAddDeleteResult

interface AlarmAgreementApi {
    companion object

    @f_2("/hermes/flux/v1/home-shopping/alarm/agreement/popup")
    suspend fun fetchAgreementPopup() : AlarmAgreementPopup

    /**
     * Declares the same path and body type as AlarmApi.submitAgreement.
     */
    @o_2("/hermes/flux/v1/home-shopping/alarm/agreement")
    suspend fun submitAgreement(@a_2 param: AlarmAgreementPostRequest) : AlarmAddDeleteResult
}
