// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves:
// reads and writes one model class as JSON.
package co.ab180.airbridge.core.common.parser.define

import org.json.JSONObject

abstract class Rule<T> {
    abstract fun fromJson(json: JSONObject): T

    abstract fun toJson(value: T): JSONObject

    /** The JSON key of a field; model fields are written under their own names. */
    protected fun key(name: String): String = name

    protected fun createJsonObject(): JSONObject = JSONObject()

    protected fun createJSONObject(): JSONObject = JSONObject()

    protected fun newJsonObject(): JSONObject = JSONObject()
}
