/*
 * Sends each request with a host-chosen Authorization value and the supplied headers, retrying
 * unsuccessful responses when a retry rule exists. Passes end on success, on a status the rule
 * rejects, or after three passes; failures are rethrown with the URL appended.
 */
package app.logging

import app.api.retrofit.OkHttpOptions
import java.io.IOException
import java.util.concurrent.TimeoutException
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class RetryInterceptor(private val option: OkHttpOptions) : Interceptor {
	@Throws(IOException::class)
	override fun intercept(chain: Interceptor.Chain): Response {
		val request = chain.request()
		val builder = request.newBuilder()

		var response: Response? = null
		// Without a rule maxTry is 0, so ++tryCount < 0 fails and one pass runs; a rejecting rule
		// sets tryCount to 3, which also stops the loop.
		val maxTry = if (option.retryBuilder != null) 3 else 0
		var tryCount = 0

		try {
			do {
				val auth = option.authorizationBuilder
				if (auth != null) {
					// The first label of the host selects the authorization value.
					val key = request.url.host.split(".").firstOrNull() ?: ""
					val value = auth(key)
					// A missing value skips the call after a one-second wait; if no pass gets a
					// response, the 418 placeholder is returned.
					if (value == null || value.isEmpty()) {
						Thread.sleep(1000)
						continue
					}

					builder.removeHeader("Authorization")
					builder.addHeader("Authorization", value)
				}
				for (it in option.requestHeaders) {
					val pair = it()
					pair.second?.also { second ->
						builder.removeHeader(pair.first)
						builder.addHeader(pair.first, second)
					}
				}

				response?.close()
				response = chain.proceed(builder.build())

				// A status code rejected by the retry rule ends the retries.
				if (option.retryBuilder?.invoke(response.code) == false) {
					tryCount = maxTry
				}
			} while ((response == null || !response.isSuccessful) && ++tryCount < maxTry)

			return response ?: Response.Builder()
				.code(418)
				.body("".toResponseBody(null))
				.protocol(Protocol.HTTP_2)
				.message("Dummy response")
				.request(chain.request())
				.build()
		} catch (e: Exception) {
			if (e is TimeoutException) {
				throw TimeoutException(e.message + "\nHTTP FAILED URL: " + request.url)
			}
			if (e is IOException) {
				// Rebuilds the same IOException type through its String constructor, falling back
				// to the original exception.
				throw runCatching {
					e::class.java.getDeclaredConstructor(String::class.java)
						.newInstance("${e.message}\nHTTP FAILED URL: ${request.url}")
				}.getOrElse { e }
			}
			throw e
		}
	}
}
