/*
 * Converts EventData to and from a JSONObject field by field, passing every JSON name through
 * key(). fromJson reads the flat fields with the org.json opt getters or the optNullable helpers.
 * It hands the three nested objects (Meta install referrer, install referrer and goal data) to
 * whatever rule Parser returns for their classes. toJson mirrors this, turning the nested objects
 * back into JSON through Parser.toJsonObject. Both methods use the same key names, including
 * "pushToken" and "appMarketIdentifier", so a key renamed in one method must be renamed in the
 * other.
 */
package co.ab180.airbridge.internal.json.rules

import co.ab180.airbridge.core.common.extension.optNullableBoolean
import co.ab180.airbridge.core.common.extension.optNullableLong
import co.ab180.airbridge.core.common.extension.optNullableString
import co.ab180.airbridge.core.common.parser.Parser
import co.ab180.airbridge.core.common.parser.define.Rule
import co.ab180.airbridge.internal.network.model.EventData
import co.ab180.airbridge.internal.network.model.GoalData
import co.ab180.airbridge.internal.network.model.InstallReferrerData
import co.ab180.airbridge.internal.network.model.MetaInstallReferrerData
import org.json.JSONObject

internal class EventDataRule : Rule<EventData>() {
    override fun fromJson(json: JSONObject): EventData {
        // optString and optLong fall back to "" and 0 when the key is absent, so a missing session
        // id or timestamp gives an empty id or a zero rather than an error; most later fields go
        // through the optNullable helpers instead.
        val sessionId = json.optString(key("sessionId"))
        val sessionStartTimestamp = json.optLong(key("sessionStartTimestamp"))
        val sessionTimeoutMillis = json.optLong(key("sessionTimeoutMillis"))
        val triggeredBy = json.optNullableString(key("triggeredBy"))
        val deeplink = json.optNullableString(key("deeplink"))
        val isUniversalTrackingLink = json.optNullableBoolean(key("isUniversalTrackingLink"))
        val installTimestamp = json.optNullableLong(key("installTimestamp"))
        val installBeginTimestamp = json.optNullableLong(key("installBeginTimestamp"))
        val referrer = json.optNullableString(key("referrer"))
        val googleReferrer = json.optNullableString(key("googleReferrer"))
        val referrerClickTimestamp = json.optNullableLong(key("referrerClickTimestamp"))
        // Reads the "pushToken" key, the same name toJson writes from data.pushToken.
        val hasPushToken = json.optNullableString(key("pushToken"))
        val metaInstallReferrerData = json.optJSONObject(key("metaInstallReferrerData"))
        // The nested object is parsed only when the key holds a JSONObject. Parser must then
        // supply a rule whose result is a MetaInstallReferrerData; with no rule or a result of
        // another type, an IllegalAccessException is thrown instead of the field being left null.
        val metaReferrerData = metaInstallReferrerData?.let {
            Parser.getClassParseContext(MetaInstallReferrerData::class.java)?.rule?.fromJson(it) as? MetaInstallReferrerData
                ?: throw IllegalAccessException()
        }
        // The install referrer object follows the same pattern: parsed only when present, and an
        // IllegalAccessException if no fitting rule gives an InstallReferrerData.
        val installReferrerData = json.optJSONObject(key("installReferrerData"))
        val referrerData = installReferrerData?.let {
            Parser.getClassParseContext(InstallReferrerData::class.java)?.rule?.fromJson(it) as? InstallReferrerData
                ?: throw IllegalAccessException()
        }
        // The JSON key is "appMarketIdentifier" both here and in toJson, even though the local
        // name differs.
        val appMarketDeviceIdentifier = json.optNullableString(key("appMarketIdentifier"))
        val appMarketPackageName = json.optNullableString(key("appMarketPackageName"))
        // Goal data is parsed the same way, so a present but unparseable "goalData" object aborts
        // the whole EventData parse.
        val goalData = json.optJSONObject(key("goalData"))?.let {
            Parser.getClassParseContext(GoalData::class.java)?.rule?.fromJson(it) as? GoalData
                ?: throw IllegalAccessException()
        }
        val installEventTimestamp = json.optNullableLong(key("installEventTimestamp"))
        val previousEventTimestamp = json.optNullableLong(key("previousEventTimestamp"))
        val previousSameCategoryEventTimestamp = json.optNullableLong(key("previousSameCategoryEventTimestamp"))
        val previousUserIDUpdatedTimestamp = json.optNullableLong(key("previousUserIDUpdatedTimestamp"))
        val previousDeviceUUIDUpdatedTimestamp = json.optNullableLong(key("previousDeviceUUIDUpdatedTimestamp"))

        // Arguments are positional, so their order must match the EventData constructor's
        // parameter order.
        return EventData(
            sessionId,
            sessionStartTimestamp,
            sessionTimeoutMillis,
            triggeredBy,
            deeplink,
            isUniversalTrackingLink,
            installTimestamp,
            installBeginTimestamp,
            referrer,
            googleReferrer,
            referrerClickTimestamp,
            hasPushToken,
            metaReferrerData,
            referrerData,
            appMarketDeviceIdentifier,
            appMarketPackageName,
            goalData,
            installEventTimestamp,
            previousEventTimestamp,
            previousSameCategoryEventTimestamp,
            previousUserIDUpdatedTimestamp,
            previousDeviceUUIDUpdatedTimestamp
        )
    }

    override fun toJson(data: EventData): JSONObject {
        // Nullable values go to put unchanged; org.json's put with a null value removes the key
        // instead of storing JSON null, so absent fields are simply left out of the output.
        return newJsonObject().apply {
            put(key("sessionId"), data.sessionId)
            put(key("sessionStartTimestamp"), data.sessionStartTimestamp)
            put(key("sessionTimeoutMillis"), data.sessionTimeoutMillis)
            put(key("triggeredBy"), data.triggeredBy)
            put(key("deeplink"), data.deeplink)
            put(key("isUniversalTrackingLink"), data.isUniversalTrackingLink)
            put(key("installTimestamp"), data.installTimestamp)
            put(key("installBeginTimestamp"), data.installBeginTimestamp)
            put(key("referrer"), data.referrer)
            put(key("googleReferrer"), data.googleReferrer)
            put(key("referrerClickTimestamp"), data.referrerClickTimestamp)
            put(key("pushToken"), data.pushToken)
            // Nested objects are serialized through Parser.toJsonObject, the counterpart of the
            // registered rules that fromJson looks up.
            put(key("metaInstallReferrerData"), data.metaInstallReferrerData?.let { Parser.toJsonObject(it) })
            put(key("installReferrerData"), data.installReferrerData?.let { Parser.toJsonObject(it) })
            put(key("appMarketIdentifier"), data.appMarketIdentifier)
            put(key("appMarketPackageName"), data.appMarketPackageName)
            put(key("goalData"), data.goalData?.let { Parser.toJsonObject(it) })
            put(key("installEventTimestamp"), data.installEventTimestamp)
            put(key("previousEventTimestamp"), data.previousEventTimestamp)
            put(key("previousSameCategoryEventTimestamp"), data.previousSameCategoryEventTimestamp)
            put(key("previousUserIDUpdatedTimestamp"), data.previousUserIDUpdatedTimestamp)
            put(key("previousDeviceUUIDUpdatedTimestamp"), data.previousDeviceUUIDUpdatedTimestamp)
        }
    }
}
