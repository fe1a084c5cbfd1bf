/*
 * Converts the deferred deeplink priority list to and from a JSON object that holds an apps array.
 * Each element is handed to the rule that Parser has registered for DeferredDeeplinkPriorityItem.
 */
package co.ab180.airbridge.internal.json.rules

import co.ab180.airbridge.core.common.extension.toJSONArray
import co.ab180.airbridge.core.common.parser.Parser
import co.ab180.airbridge.core.common.parser.define.Rule
import co.ab180.airbridge.internal.network.model.DeferredDeeplinkPriority
import co.ab180.airbridge.internal.network.model.DeferredDeeplinkPriorityItem
import org.json.JSONArray
import org.json.JSONObject

internal class DeferredDeeplinkPriorityRule : Rule<DeferredDeeplinkPriority>() {
    override fun fromJson(json: JSONObject): DeferredDeeplinkPriority {
        return DeferredDeeplinkPriority(
            apps = json.opt(key("apps"))?.let { (it as? JSONArray) }?.let { array ->
                val list = mutableListOf<DeferredDeeplinkPriorityItem>()
                for (i in 0 until array.length()) {
                    (array[i] as? JSONObject)?.let { item ->
                        val parser = Parser.findContext(DeferredDeeplinkPriorityItem::class.java)?.rule?.fromJson(item)
                        // If Parser has no rule for the item class, or returns another type, an
                        // IllegalAccessException aborts the whole parse rather than dropping that
                        // one entry.
                        list.add(parser as? DeferredDeeplinkPriorityItem ?: throw IllegalAccessException())
                    }
                }
                list
            } ?: emptyList(),
        )
    }

    override fun toJson(priority: DeferredDeeplinkPriority): JSONObject {
        return createJSONObject().apply {
            put(key("apps"), priority.apps.toJSONArray())
        }
    }
}
