/*
 * Fetches OneStore install referrer details on the IO dispatcher and maps them into a DTO. It
 * returns null when the details, the PID or the referrer are absent, or when any exception is
 * thrown. The clients object is created once per runner instance and is closed by the `use` block
 * after the fetch.
 */
package co.ab180.airbridge.core.collecting.installreferrer.runner

import android.content.Context
import co.ab180.airbridge.core.collecting.installreferrer.dto.OneStoreReferrerInfoDto
import co.ab180.airbridge.core.thirdparty.onestore.installreferrer.OneStoreInstallReferrerClients
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OneStoreInstallReferrerRunnerImpl(
    context: Context
) : OneStoreInstallReferrerRunner, AutoCloseable {

    private val clients = OneStoreInstallReferrerClients(context)

    override suspend fun request() = withContext(Dispatchers.IO) {
        try {
            // The clients are closed as soon as the referrer details have been fetched
            val details = clients.use { it.request() } ?: return@withContext null

            // The PID and the referrer are both required, while the two timestamps are passed
            // through as received.
            val oneStorePID = details.oneStorePID ?: return@withContext null
            val installReferrer = details.installReferrer ?: return@withContext null

            OneStoreReferrerInfoDto(
                oneStorePID,
                installReferrer,
                details.referrerClickTimestampSeconds,
                details.installBeginTimestampSeconds
            )
        } catch (e: Exception) {
            // Every failure collapses to null, so callers see an error the same way as missing
            // referrer data.
            null
        }
    }

    /**
     * Delegates to the same clients that request() also closes through `use`.
     */
    override fun close() = clients.close()
}
