/*
 * Retrofit suspend calls for three alarm actions: submitting the agreement, adding an alarm item,
 * and loading one item's popup.
 */
package app.config

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import app.alarm.settings.AlarmAgreementPostRequest
import app.alarm.settings.AlarmItemPopup

import alarm.model.AlarmAddDeleteResult
import alarm.model.AlarmAddParam

interface AlarmApi {
    companion object

    /**
     * Uses the same path, body and result type as AlarmAgreementApi.submitAgreement.
     */
    @POST("/hermes/flux/v1/home-shopping/alarm/agreement")
    suspend fun submitAgreement(@Body param: AlarmAgreementPostRequest) : AlarmAddDeleteResult

    /**
     * The result is declared as Any, so callers get no typed model for the response.
     */
    @POST("/hermes/flux/v1/home-shopping/alarm/item")
    suspend fun addAlarmItem(@Body alarmAddParam: AlarmAddParam): Any

    /**
     * itemNo fills the {itemNo} path segment, so "123" requests .../item/popup/123.
     */
    @GET("/hermes/flux/v1/home-shopping/alarm/item/popup/{itemNo}")
    suspend fun fetchItemPopup(@Path("itemNo") itemNo: String) : AlarmItemPopup
}
