package api

/**
 * Base addresses of the alarm and live-shopping API clients. The server is a setting that
 * defaults to this machine (http://localhost/); the code shows no address of its own.
 */
object BaseUrls {
    @JvmStatic
    var server: String = "http://localhost/"

    @JvmStatic
    val alarmBaseUrl: String
        get() = server

    @JvmStatic
    val syroTroBaseUrl: String
        get() = server
}
