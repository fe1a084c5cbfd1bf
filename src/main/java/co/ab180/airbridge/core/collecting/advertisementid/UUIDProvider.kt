/*
 * Declares a closeable contract that supplies several identifiers as DTOs through suspending
 * getters, alongside non-suspending calls that take tracking blocklist items and refresh ad ID
 * info.
 */
package co.ab180.airbridge.core.collecting.advertisementid

import co.ab180.airbridge.common.AirbridgeTrackingBlocklist
import co.ab180.airbridge.core.collecting.advertisementid.dto.AppSetInfoDto
import co.ab180.airbridge.core.collecting.advertisementid.dto.IdentifierInfoDto
import java.io.Closeable

internal interface UUIDProvider : Closeable {
    fun allowTrackingItem(item: AirbridgeTrackingBlocklist)

    fun blockTrackingItem(item: AirbridgeTrackingBlocklist)

    fun refreshAdIdInfo()

    /**
     * Each getter suspends, so it must be called from a coroutine.
     */
    suspend fun getGAIDInfo(): IdentifierInfoDto

    suspend fun getAppSetIdInfo(): AppSetInfoDto

    suspend fun getOAIDInfo(): IdentifierInfoDto

    suspend fun getFAIDInfo(): IdentifierInfoDto
}
