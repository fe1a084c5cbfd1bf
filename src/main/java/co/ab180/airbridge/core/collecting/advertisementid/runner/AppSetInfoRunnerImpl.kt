/*
 * Requests app set info through a callback-based task and bridges it into a suspend call. The call
 * yields a dto or null and gives up with null after ten seconds.
 */
package co.ab180.airbridge.core.collecting.advertisementid.runner

import android.content.Context
import co.ab180.airbridge.core.collecting.advertisementid.dto.AppSetInfoDto
import co.ab180.airbridge.core.common.coroutine.resume
import com.google.android.gms.internal.appset.g_2
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import app.wrapper.i_2

internal class AppSetInfoRunnerImpl(private val context: Context) : AppSetInfoRunner,
    AutoCloseable {

    override suspend fun request(): AppSetInfoDto? {
        // withTimeoutOrNull cancels the suspended wait once timeoutMillis (10,000 ms) passes and
        // returns null instead of throwing.
        return withTimeoutOrNull(timeoutMillis) {
            suspendCancellableCoroutine { continuation ->
                try {
                    val client = g_2(context.applicationContext)
                    val task = client.a()
                    val executor = i_2.a
                    // Only this callback produces a value, putting the info's b into the scope and
                    // a into the ID.
                    task.d(executor) { appSetInfo ->
                        continuation.resume(
                            AppSetInfoDto(
                                appSetInfo.b,
                                appSetInfo.a
                            )
                        )
                    }
                    // Both of the other registered callbacks resume with null, so the caller sees
                    // the same null it gets on timeout.
                    task.a(executor) {
                        continuation.resume(null)
                    }
                    task.c(executor) {
                        continuation.resume(null)
                    }
                } catch (throwable: Throwable) {
                    // A failure while creating the client or registering the callbacks also
                    // resumes with null rather than propagating.
                    continuation.resume(null)
                }
            }
        }
    }

    override fun close() {
    }

    companion object {
        private const val timeoutMillis = 10_000L
    }
}
