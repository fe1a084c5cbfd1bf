package apiclient

import com.ebay.kr.gmarket.common.g0_2
import com.ebay.kr.mage.api.ApiClient
import com.ebay.kr.mage.api.ApiOptionsProvider
import com.ebay.kr.ralmelix.api.StarGateApi
import com.ebay.kr.ralmelix.auth.api.accessTokenOptions

/**
 * The HTTP options that the gateway services share by default: the StarGate envelope's, with the
 * signed-in user's access token as Authorization and the app's Hermes headers.
 */
object ApiClientFactory {

    @JvmStatic
    fun defaultClient(): ApiOptionsProvider<StarGateApi<*>> = accessTokenOptions

    /** The shop API server ([g0_2.gmApiUrl]) with the default options. */
    @JvmStatic
    fun createApiClient(): ApiClient = ApiClient(g0_2.gmApiUrl(), defaultClient())
}
