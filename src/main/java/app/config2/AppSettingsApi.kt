package app.config2

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import app.oneclick.AppSettings
import app.oneclick.OneClickSettingRequest
import app.oneclick.OneClickSettingResponse

interface AppSettingsApi {

    /**
     * Lets extension functions be declared on AppSettingsApi.Companion.
     */
    companion object

    @GET("/hermes/flux/v1/app-settings")
    suspend fun getAppSettings(): AppSettings

    /**
     * 원클릭 결제 설정 토글 API
     * @param request 원클릭 결제 설정 변경 요청
     * @return OneClickSettingResponse
     */
    @POST("/hermes/flux/v1/app-settings/one-click-payment-toggle")
    suspend fun toggleOneClickPayment(
        @Body request: OneClickSettingRequest
    ): OneClickSettingResponse
}
