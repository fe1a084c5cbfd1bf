/*
 * Reads and writes one deferred deeplink priority entry. This is the item type built by
 * toDeferredDeeplinkPriority and nested in the apps array handled by DeferredDeeplinkPriorityRule.
 */
package co.ab180.airbridge.internal.json.rules

import co.ab180.airbridge.core.common.extension.optNullableString
import co.ab180.airbridge.core.common.parser.define.Rule
import co.ab180.airbridge.internal.network.model.DeferredDeeplinkPriorityItem
import org.json.JSONObject

internal class DeferredDeeplinkPriorityItemRule : Rule<DeferredDeeplinkPriorityItem>() {
    override fun fromJson(json: JSONObject): DeferredDeeplinkPriorityItem {
        return DeferredDeeplinkPriorityItem(
            appName = json.optNullableString(key("appName")),
            encryptedClickTimestamp = json.optNullableString(key("encryptedClickTimestamp")),
            airbridgeGeneratedUUID = json.optNullableString(key("airbridgeGeneratedUUID")),
        )
    }

    override fun toJson(item: DeferredDeeplinkPriorityItem): JSONObject {
        return createJSONObject().apply {
            put(key("appName"), item.appName)
            // A null click timestamp or UUID is written as JSON null, so the key stays present.
            // appName is put directly, and org.json's put removes the key when the value is null.
            put(key("encryptedClickTimestamp"), item.encryptedClickTimestamp ?: JSONObject.NULL)
            put(key("airbridgeGeneratedUUID"), item.airbridgeGeneratedUUID ?: JSONObject.NULL)
        }
    }
}
