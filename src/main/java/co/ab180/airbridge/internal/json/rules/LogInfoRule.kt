/*
 * Converts a LogInfo record of level, message and optional throwable text to and from JSON.
 */
package co.ab180.airbridge.internal.json.rules

import co.ab180.airbridge.core.common.extension.optNullableString
import co.ab180.airbridge.core.common.parser.define.Rule
import co.ab180.airbridge.internal.network.body.LogInfo
import org.json.JSONObject

internal class LogInfoRule : Rule<LogInfo>() {
    /**
     * Level and message fall back to optString's default when absent, while throwable stays
     * nullable. A null throwable is dropped by put and reads back as null.
     */
    override fun fromJson(obj: JSONObject): LogInfo {
        return LogInfo(
            level = obj.optString(key("level")),
            message = obj.optString(key("message")),
            throwable = obj.optNullableString(key("throwable"))
        )
    }

    override fun toJson(info: LogInfo): JSONObject = newJsonObject().apply {
        put(key("level"), info.level)
        put(key("message"), info.message)
        put(key("throwable"), info.throwable)
    }
}
