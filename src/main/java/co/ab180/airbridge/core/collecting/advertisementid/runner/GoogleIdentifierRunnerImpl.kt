/*
 * Gets Google advertising info through a ServiceClientRunner and turns it into a dto when the ID
 * passes isUUID. The client's limit-ad-tracking flag is carried over unchanged.
 */
package co.ab180.airbridge.core.collecting.advertisementid.runner

import android.content.Context
import co.ab180.airbridge.core.collecting.advertisementid.dto.IdentifierInfoDto
import co.ab180.airbridge.core.collecting.common.ServiceClientRunner
import co.ab180.airbridge.core.common.extension.isUUID
import co.ab180.airbridge.core.thirdparty.google.identifier.AdvertisingInfo
import co.ab180.airbridge.core.thirdparty.google.identifier.GoogleAdvertisingIdClient

internal class GoogleIdentifierRunnerImpl(context: Context) : GoogleIdentifierRunner, AutoCloseable {

    /**
     * The lambda gives the runner its way to create the client, and close() below hands cleanup to
     * this same runner.
     */
    private val clientRunner: ServiceClientRunner<AdvertisingInfo> =
        ServiceClientRunner { GoogleAdvertisingIdClient(context) }

    override suspend fun request(): IdentifierInfoDto? {
        // A limited-tracking result still returns its ID with the flag set to true. A null from
        // the runner or an ID that fails isUUID gives null.
        return clientRunner.request()?.let { client ->
            if (client.id.isUUID()) {
                IdentifierInfoDto(
                    uuid = client.id,
                    limitAdTracking = client.limitAdTrackingEnabled,
                )
            } else {
                null
            }
        }
    }

    override fun close() {
        clientRunner.close()
    }
}
