package com.ebay.kr.ralmelix.common

/**
 * Text checks of the older web screens, over the app's domain rules in Util.kt.
 */
object StringUtils {

    /** True when [url] is on one of the app's own domains; otherwise [log] names the refusal in the log. */
    @JvmStatic
    fun isAllowedDomain(url: String?, log: String): Boolean = isRalmelixDomain(url, log)
}
