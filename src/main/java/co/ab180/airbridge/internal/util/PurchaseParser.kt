/*
 * Wraps a purchase's raw JSON and signature in a Purchase and parses the JSON into a map with
 * string keys. The PurchaseData overload returns null when building the Purchase throws.
 */
package co.ab180.airbridge.internal.util

import co.ab180.airbridge.common.Purchase
import co.ab180.airbridge.core.common.parser.Parser
import co.ab180.airbridge.core.common.parser.json.JSONTo
import co.ab180.airbridge.internal.billing.model.PurchaseData
import kotlin.reflect.KClass
import org.json.JSONArray
import org.json.JSONObject

fun parsePurchase(o: PurchaseData): Purchase? = runCatching {
    parsePurchase(o.json, o.signature)
}.getOrNull()

fun parsePurchase(rawJson: String, signature: String): Purchase = Purchase(
    rawJson = rawJson,
    signature = signature,
    parsedValue = try {
        // Parse the raw JSON as a map, then keep only the entries with string keys
        val type: KClass<*> = Map::class
        // Invalid JSON throws here, and the catch below turns that into an empty parsedValue
        // instead of a failed Purchase.
        val map: Map<*, *> = if (type == Map::class) {
            JSONTo.toMapNullableValue(JSONObject(rawJson)) as Map<*, *>
        } else if (type == List::class) {
            JSONTo.toArrayNullableValue(JSONArray(rawJson)) as? Map<*, *>
                ?: throw IllegalAccessException()
        } else {
            Parser.a(Map::class.java)?.rule?.fromJson(JSONObject(rawJson)) as? Map<*, *>
                ?: throw IllegalAccessException()
        }
        // LinkedHashMap keeps the parsed key order, and entries whose keys aren't strings are
        // dropped.
        val result = LinkedHashMap<String, Any?>()
        for (entry in map.entries) {
            if (entry.key is String) {
                result[entry.key as String] = entry.value
            }
        }
        result
    } catch (e: Exception) {
        mapOf()
    },
)
