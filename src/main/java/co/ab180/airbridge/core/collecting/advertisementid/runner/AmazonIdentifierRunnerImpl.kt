/*
 * Reads the advertising ID and the tracking-limit flag from the device's secure settings. It
 * returns a dto only when tracking is not limited and the ID passes isUUID, and any thrown error
 * yields null.
 */
package co.ab180.airbridge.core.collecting.advertisementid.runner

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import co.ab180.airbridge.core.collecting.advertisementid.dto.IdentifierInfoDto
import co.ab180.airbridge.core.common.extension.isUUID

internal class AmazonIdentifierRunnerImpl(private val context: Context) :
    AmazonIdentifierRunner, AutoCloseable {

    val tag: String
        get() = "AmazonIdentifier"

    @SuppressLint("HardwareIds")
    override suspend fun request(): IdentifierInfoDto? {
        return try {
            context.contentResolver.run {
                // A nonzero value exits with null, so the dto built below always has
                // limitAdTracking false. A missing setting throws and is caught below, also giving
                // null.
                if (Settings.Secure.getInt(this, "limit_ad_tracking") != 0) {
                    return null
                }
                Settings.Secure.getString(this, "advertising_id").takeIf { it.isUUID() }
                    ?.let { IdentifierInfoDto(uuid = it, limitAdTracking = false) }
            }
        } catch (throwable: Throwable) {
            null
        }
    }

    override fun close() {
    }
}
