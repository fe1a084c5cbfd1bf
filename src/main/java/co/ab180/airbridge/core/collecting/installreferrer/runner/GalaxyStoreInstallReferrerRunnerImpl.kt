/*
 * Fetches Galaxy Store install referrer details on the IO dispatcher and maps them into a
 * GalaxyStoreReferrerInfoDto. The ServiceClientRunner is given a factory that builds a
 * GalaxyStoreInstallReferrerClient from the context. close only forwards to that runner.
 */
package co.ab180.airbridge.core.collecting.installreferrer.runner

import android.content.Context
import co.ab180.airbridge.core.collecting.common.ServiceClientRunner
import co.ab180.airbridge.core.collecting.installreferrer.dto.GalaxyStoreReferrerInfoDto
import co.ab180.airbridge.core.thirdparty.samsungapps.installreferrer.GalaxyStoreInstallReferrerClient
import co.ab180.airbridge.core.thirdparty.samsungapps.installreferrer.ReferrerDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GalaxyStoreInstallReferrerRunnerImpl(
    context: Context
) : GalaxyStoreInstallReferrerRunner, AutoCloseable {

    private val clientRunner = ServiceClientRunner<ReferrerDetails> {
        GalaxyStoreInstallReferrerClient(context)
    }

    override suspend fun request(): GalaxyStoreReferrerInfoDto? = withContext(Dispatchers.IO) {
        try {
            // The result is null if the runner returns null or the referrer string is null; the
            // timestamps are copied through unchanged.
            val referrerDetails = clientRunner.request() ?: return@withContext null
            val installReferrer = referrerDetails.installReferrer ?: return@withContext null
            GalaxyStoreReferrerInfoDto(
                installReferrer,
                referrerDetails.referrerClickTimestampSeconds,
                referrerDetails.installBeginTimestampSeconds
            )
        } catch (e: Exception) {
            // Any Exception from the runner or the client becomes null, so callers see a failure
            // the same way as no referrer.
            null
        }
    }

    override fun close() {
        clientRunner.close()
    }

}
