package app.config2

import Ci.a_2
import Ci.f_2
import Ci.o_2
import app.oneclick.AppSettings
import app.oneclick.OneClickSettingRequest
import app.oneclick.OneClickSettingResponse

interface AppSettingsApi {

    /**
     * Lets extension functions be declared on AppSettingsApi.Companion.
     */
    companion object

    @f_2("/hermes/flux/v1/app-settings")
    suspend fun getAppSettings(): AppSettings

    /**
     * 원클릭 결제 설정 토글 API
     * @param request 원클릭 결제 설정 변경 요청
     * @return OneClickSettingResponse
     */
    @o_2("/hermes/flux/v1/app-settings/one-click-payment-toggle")
    suspend fun toggleOneClickPayment(
        @a_2 request: OneClickSettingRequest
    ): OneClickSettingResponse
}
