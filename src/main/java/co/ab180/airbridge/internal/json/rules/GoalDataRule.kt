/*
 * Converts GoalData (an optional category and two attribute maps) to and from JSON. The maps are
 * read with optMap and written back with toJSONObject, so how nested values inside the maps are
 * converted rests on those two helpers.
 */
package co.ab180.airbridge.internal.json.rules

import co.ab180.airbridge.core.common.extension.optMap
import co.ab180.airbridge.core.common.extension.optNullableString
import co.ab180.airbridge.core.common.extension.toJSONObject
import co.ab180.airbridge.core.common.parser.define.Rule
import co.ab180.airbridge.internal.network.model.GoalData
import org.json.JSONObject

internal class GoalDataRule : Rule<GoalData>() {
    override fun fromJson(json: JSONObject): GoalData {
        val category = json.optNullableString(key("category"))
        val semanticAttributes = json.optMap(key("semanticAttributes"))
        val customAttributes = json.optMap(key("customAttributes"))

        // The category comes from optNullableString, while each map comes from optMap.
        return GoalData(category, semanticAttributes, customAttributes)
    }

    /**
     * A null category or a null map goes to put as null, which org.json treats as removing the
     * key, so that entry is left out of the output.
     */
    override fun toJson(data: GoalData): JSONObject {
        return newJsonObject().apply {
            put(key("category"), data.category)
            put(key("semanticAttributes"), data.semanticAttributes?.toJSONObject())
            put(key("customAttributes"), data.customAttributes?.toJSONObject())
        }
    }
}
