package api

/**
 * Base addresses of the alarm and live-shopping API clients. The server reads the setting
 * ralmelix.api.url ([com.ebay.kr.gmarket.common.g0_2.gmApiUrl]); the code shows no address of its own.
 */
object BaseUrls {
    @JvmStatic
    var server: String = com.ebay.kr.gmarket.common.g0_2.gmApiUrl()

    @JvmStatic
    val alarmBaseUrl: String
        get() = server

    @JvmStatic
    val syroTroBaseUrl: String
        get() = server
}
