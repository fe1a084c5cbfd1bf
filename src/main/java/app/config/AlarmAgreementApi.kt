/*
 * Retrofit suspend calls for the home-shopping alarm agreement: a GET loads the popup model, and a
 * POST sends an AlarmAgreementPostRequest body and parses an AlarmAddDeleteResult.
 */
package app.config

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import app.alarm.settings.AlarmAgreementPopup
import app.alarm.settings.AlarmAgreementPostRequest

import alarm.model.AlarmAddDeleteResult

interface AlarmAgreementApi {
    companion object

    @GET("/hermes/flux/v1/home-shopping/alarm/agreement/popup")
    suspend fun fetchAgreementPopup() : AlarmAgreementPopup

    @POST("/hermes/flux/v1/home-shopping/alarm/agreement")
    suspend fun submitAgreement(@Body param: AlarmAgreementPostRequest) : AlarmAddDeleteResult
}
