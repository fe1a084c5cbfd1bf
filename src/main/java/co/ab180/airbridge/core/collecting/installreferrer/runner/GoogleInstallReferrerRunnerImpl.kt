/*
 * Fetches Google Play install referrer details on the IO dispatcher and converts them into a
 * GoogleReferrerInfoDto. It uses a ServiceClientRunner built with a GoogleInstallReferrerClient
 * factory, and close releases that runner.
 */
package co.ab180.airbridge.core.collecting.installreferrer.runner

import android.content.Context
import co.ab180.airbridge.core.collecting.common.ServiceClientRunner
import co.ab180.airbridge.core.collecting.installreferrer.dto.GoogleReferrerInfoDto
import co.ab180.airbridge.core.thirdparty.google.installreferrer.GoogleInstallReferrerClient
import co.ab180.airbridge.core.thirdparty.google.installreferrer.ReferrerDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GoogleInstallReferrerRunnerImpl(
    context: Context,
) : GoogleInstallReferrerRunner, AutoCloseable {

    /**
     * The lambda captures the constructor's context, and the runner uses it to build the client.
     */
    private val clientRunner = ServiceClientRunner<ReferrerDetails> {
        GoogleInstallReferrerClient(context)
    }

    override suspend fun request(): GoogleReferrerInfoDto? = withContext(Dispatchers.IO) {
        try {
            // A DTO is built only when details and a non-null referrer string both exist. The six
            // other fields, click and install-begin times in client and server seconds, the
            // instant flag and the install version, are passed through positionally.
            val referrerDetails = clientRunner.request() ?: return@withContext null
            val installReferrer = referrerDetails.installReferrer ?: return@withContext null
            GoogleReferrerInfoDto(
                installReferrer,
                referrerDetails.referrerClickTimestampSeconds,
                referrerDetails.referrerClickTimestampServerSeconds,
                referrerDetails.installBeginTimestampSeconds,
                referrerDetails.installBeginTimestampServerSeconds,
                referrerDetails.googlePlayInstantParam,
                referrerDetails.installVersion
            )
        } catch (e: Exception) {
            // Exceptions are swallowed into null rather than propagated.
            null
        }
    }

    override fun close() {
        clientRunner.close()
    }

}
