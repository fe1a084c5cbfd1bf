/*
 * Converts SDK state, collected device and referrer DTOs, events and stored records into the
 * network model and body types sent to the server. Most functions copy fields one to one. Three
 * hold logic: toUserInfo drops empty user data and can hash two fields, toEventChunk blanks header
 * fields for records without an application token, and toDeferredDeeplinkPriority keeps a
 * referrer's click timestamp and UUID only as a pair. No function keeps state between calls.
 */
package co.ab180.airbridge.internal.api

import co.ab180.airbridge.common.Event
import co.ab180.airbridge.core.collecting.deviceinfo.dto.LocationInfoDto
import co.ab180.airbridge.core.collecting.deviceinfo.dto.ScreenInfoDto
import co.ab180.airbridge.core.collecting.installreferrer.dto.GalaxyStoreReferrerInfoDto
import co.ab180.airbridge.core.collecting.installreferrer.dto.GoogleReferrerInfoDto
import co.ab180.airbridge.core.collecting.installreferrer.dto.HuaweiReferrerInfoDto
import co.ab180.airbridge.core.collecting.installreferrer.dto.MetaReferrerInfoDto
import co.ab180.airbridge.core.common.log.AbTimber
import co.ab180.airbridge.internal.storage.EventRecord
import co.ab180.airbridge.internal.storage.ReportRecord
import co.ab180.airbridge.internal.state.SdkStateStore
import co.ab180.airbridge.internal.referrer.ReferrerRecord
import co.ab180.airbridge.internal.util.digest
import co.ab180.airbridge.internal.network.body.EventChunk
import co.ab180.airbridge.internal.network.body.EventPiece
import co.ab180.airbridge.internal.network.body.EventPieceHeader
import co.ab180.airbridge.internal.network.body.ReportChunk
import co.ab180.airbridge.internal.network.body.ReportPiece
import co.ab180.airbridge.internal.network.model.DeferredDeeplinkPriority
import co.ab180.airbridge.internal.network.model.DeferredDeeplinkPriorityItem
import co.ab180.airbridge.internal.network.model.GalaxyStoreReferrerDetails
import co.ab180.airbridge.internal.network.model.GoalData
import co.ab180.airbridge.internal.network.model.GoogleReferrerDetails
import co.ab180.airbridge.internal.network.model.HuaweiStoreReferrerDetails
import co.ab180.airbridge.internal.network.model.LocationInfo
import co.ab180.airbridge.internal.network.model.MetaInstallReferrerData
import co.ab180.airbridge.internal.network.model.ScreenInfo
import co.ab180.airbridge.internal.network.model.UserInfo

/**
 * Builds the user payload from the state store and returns null when there is nothing to send, so
 * callers can leave the user block out. When enableHashingUserInformation is true, the two contact
 * strings are passed through digest with the given tag. The id, aliases and attributes are never
 * hashed.
 */
fun toUserInfo(
    state: SdkStateStore,
    enableHashingUserInformation: Boolean,
    tag: String?,
): UserInfo? {
    val aliases = state.userAliases
    val attributes = state.userAttributes
    val region = state.region
    // The email field is filled from state.osVersion and the phone field from state.appName, and
    // these locals carry those values through the rest of the function.
    val email = state.osVersion
    val phone = state.appName
    // This is true only when every source is null or empty. For example, region "", both strings
    // null and no aliases or attributes give null rather than a UserInfo with every field empty.
    val isEmpty =
        region.isNullOrEmpty() && email.isNullOrEmpty() && phone.isNullOrEmpty() &&
            aliases.isEmpty() && attributes.isEmpty()
    if (isEmpty) {
        return null
    }
    // An empty string becomes null instead of being digested, so an empty value is never hashed.
    val osVersion = if (!email.isNullOrEmpty()) {
        if (!enableHashingUserInformation) {
            email
        } else {
            email.digest(
                tag = tag,
            )
        }
    } else {
        null
    }
    val appName = if (!phone.isNullOrEmpty()) {
        if (!enableHashingUserInformation) {
            phone
        } else {
            phone.digest(
                tag = tag,
            )
        }
    } else {
        null
    }
    // Only the digested values are logged, and nothing is logged when hashing is off.
    if (enableHashingUserInformation) {
        AbTimber.Forest.getTree(tag).v("User information is hashed: email={$osVersion} phone={$appName}")
    }
    // Empty alias and attribute maps are sent as null through takeIf. The region is passed as it
    // is, so an empty region reaches id as "" whenever other data is present.
    return UserInfo(
        id = region,
        email = osVersion,
        phone = appName,
        alias = aliases.takeIf { it.isNotEmpty() },
        attributes = attributes.takeIf { it.isNotEmpty() },
        hashEnabled = enableHashingUserInformation,
    )
}

/**
 * Only the category and the two attribute sets of the event reach the goal payload.
 */
fun Event.toGoalData(): GoalData {
    return GoalData(
        category = category,
        semanticAttributes = semanticAttributes,
        customAttributes = customAttributes,
    )
}

/**
 * Copies each field of the Google Play referrer DTO, renaming googlePlayInstantParam to
 * isGooglePlayInstant.
 */
internal fun toGoogleReferrerDetails(referrerInfo: GoogleReferrerInfoDto): GoogleReferrerDetails {
    return GoogleReferrerDetails(
        rawReferrer = referrerInfo.referrer,
        clickTimestampSeconds = referrerInfo.referrerClickTimestampSeconds,
        clickTimestampServerSeconds = referrerInfo.referrerClickTimestampServerSeconds,
        installBeginTimestampSeconds = referrerInfo.installBeginTimestampSeconds,
        installBeginTimestampServerSeconds = referrerInfo.installBeginTimestampServerSeconds,
        isGooglePlayInstant = referrerInfo.googlePlayInstantParam,
        installVersion = referrerInfo.installVersion,
    )
}

/**
 * The Galaxy Store and Huawei mappings both carry the same three fields: click time, install-begin
 * time and the raw referrer.
 */
fun GalaxyStoreReferrerInfoDto.toGalaxyStoreReferrerDetails(): GalaxyStoreReferrerDetails {
    return GalaxyStoreReferrerDetails(
        clickTimestampSeconds = referrerClickTimestampSeconds,
        installBeginTimestampSeconds = installBeginTimestampSeconds,
        rawReferrer = referrer,
    )
}

fun HuaweiReferrerInfoDto.toHuaweiStoreReferrerDetails(): HuaweiStoreReferrerDetails {
    return HuaweiStoreReferrerDetails(
        clickTimestampSeconds = referrerClickTimestampSeconds,
        installBeginTimestampSeconds = installBeginTimestampSeconds,
        rawReferrer = referrer,
    )
}

fun MetaReferrerInfoDto.toMetaInstallReferrerData(): MetaInstallReferrerData {
    return MetaInstallReferrerData(
        rawReferrer = referrer,
        actualTimestampSeconds = actualTimestampSeconds,
        isCT = isCT,
        error = error,
    )
}

fun ScreenInfoDto.toScreenInfo(): ScreenInfo {
    return ScreenInfo(
        width = width,
        height = height,
        density = density,
    )
}

fun LocationInfoDto.toLocationInfo(): LocationInfo {
    return LocationInfo(
        latitude = latitude,
        longitude = longitude,
        altitude = altitude,
        speed = speed,
    )
}

/**
 * Produces one piece per record, in list order, inside a single chunk.
 */
fun List<EventRecord>.toEventChunk(): EventChunk {
    val eventPieces = mutableListOf<EventPiece>()

    for (record in this) {
        // Device UUID and timestamp are only sent along with an application token
        val applicationToken = if (record.applicationToken.isNullOrEmpty()) "" else record.applicationToken
        val deviceUUID = if (!record.applicationToken.isNullOrEmpty()) (record.deviceUUID ?: "") else ""
        val eventTimestampMicros = if (!record.applicationToken.isNullOrEmpty()) {
            (record.eventTimestamp).toString()
        } else {
            "0"
        }

        eventPieces.add(
            EventPiece(
                header = EventPieceHeader(
                    applicationToken = applicationToken!!,
                    deviceUUID = deviceUUID,
                    eventTimestampMicros = eventTimestampMicros,
                ),
                event = record.event,
                internalEventCode = record.internalEventCode,
            ),
        )
    }

    return EventChunk(eventPieces)
}

fun List<ReportRecord>.toReportChunk(): ReportChunk {
    // Each piece pairs its report with that report's own log level, and the order follows the
    // record list.
    val reportPieces = map {
        ReportPiece(
            logLevel = it.report.logInfo.level,
            report = it.report,
        )
    }

    return ReportChunk(reportPieces)
}

/**
 * Each pair holds an app name and its referrer record, and the output order follows the input
 * order.
 */
fun List<Pair<String, ReferrerRecord>>.toDeferredDeeplinkPriority(): DeferredDeeplinkPriority {
    return DeferredDeeplinkPriority(
        apps = map { (appName, record) ->
            val encryptedClickTimestamp = record.encryptedClickTimestamp
            val airbridgeGeneratedUUID = record.airbridgeGeneratedUUID
            // Both values must be non-empty to be kept. For example, timestamp "x1" with UUID ""
            // sends both as null, so one is never sent without the other.
            val isValidReferrer = !encryptedClickTimestamp.isNullOrEmpty() && !airbridgeGeneratedUUID.isNullOrEmpty()
            DeferredDeeplinkPriorityItem(
                appName = appName,
                encryptedClickTimestamp = if (isValidReferrer) encryptedClickTimestamp else null,
                airbridgeGeneratedUUID = if (isValidReferrer) airbridgeGeneratedUUID else null,
            )
        },
    )
}
