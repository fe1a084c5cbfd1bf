/*
 * Requests the Meta install referrer on the IO dispatcher for the configured Facebook app id. It
 * returns null only when there is no app id. A failed request instead returns a DTO carrying the
 * error message.
 */
package co.ab180.airbridge.core.collecting.installreferrer.runner

import android.content.Context
import co.ab180.airbridge.core.collecting.installreferrer.dto.MetaReferrerInfoDto
import co.ab180.airbridge.core.thirdparty.facebook.installreferrer.MetaInstallReferrer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MetaInstallReferrerRunnerImpl(
    private val context: Context,
    private val facebookAppId: String?,
) : MetaInstallReferrerRunner, AutoCloseable {

    override suspend fun request(): MetaReferrerInfoDto? = withContext(Dispatchers.IO) {
        // Without an app id, no MetaInstallReferrer is created and null is returned.
        facebookAppId ?: return@withContext null
        try {
            val request =
                MetaInstallReferrer(context, facebookAppId).request()
            MetaReferrerInfoDto(
                request.installReferrer,
                request.actualTimestampSeconds,
                request.isCT
            )
        } catch (e: Exception) {
            // Unlike the success path, only errorMessage is set, so callers can tell a failed
            // lookup from a missing app id.
            MetaReferrerInfoDto(
                errorMessage = e.message
            )
        }
    }

    override fun close() {
        // nothing here
    }

}
