/*
 * Holds settings for the HTTP stack: optional authorization and retry callbacks, header suppliers
 * called on each attempt, 30-second default timeouts and a tracking flag.
 */
package app.api.retrofit

import com.ebay.kr.mage.time.TimeDuration
import com.ebay.kr.mage.time.TimeUnit

data class OkHttpOptions(
	var authorizationBuilder: ((String) -> String?)? = null,
	var retryBuilder: ((Int) -> Boolean)? = null,
	val requestHeaders: LinkedHashSet<() -> Pair<String, String?>> = LinkedHashSet(),
	val connectTimeOut: TimeDuration = TimeDuration(30, TimeUnit.SECOND),
	val readTimeOut: TimeDuration = TimeDuration(30, TimeUnit.SECOND),
	var isNetworkApiTrackingEnabled: Boolean = false
)
