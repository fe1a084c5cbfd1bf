package platform

import java.util.logging.Logger

/** Which platform the socket layer runs on, and its own diagnostic log. */
object PlatformInfo {
    @JvmField
    val logger: Logger = Logger.getLogger("SocketCraft")

    private fun hasClass(name: String): Boolean =
        try {
            Class.forName(name)
            true
        } catch (e: Throwable) {
            false
        }

    /** True on Android (its framework classes are present), false on a plain JVM. */
    @JvmStatic
    fun isAndroid(): Boolean = hasClass("android.os.Build")

    /** True inside the mPaaS framework (Alipay's mobile platform), whose logger is used then. */
    @JvmStatic
    fun isMPaaS(): Boolean = hasClass("com.alipay.mobile.common.logging.api.LoggerFactory")
}
