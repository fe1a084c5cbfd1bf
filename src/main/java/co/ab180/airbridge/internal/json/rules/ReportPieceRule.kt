/*
 * Converts a ReportPiece, a log level plus a nested LogData, to and from JSON, passing the nested
 * part to the LogData rule through Parser.
 */
package co.ab180.airbridge.internal.json.rules

import co.ab180.airbridge.core.common.parser.Parser
import co.ab180.airbridge.core.common.parser.define.Rule
import co.ab180.airbridge.internal.network.body.LogData
import co.ab180.airbridge.internal.network.body.ReportPiece
import org.json.JSONObject

internal class ReportPieceRule : Rule<ReportPiece>() {
    override fun toJson(piece: ReportPiece): JSONObject = newJsonObject().apply {
        put(key("logLevel"), piece.logLevel)
        put(key("data"), Parser.toJsonObject(piece.data))
    }

    override fun fromJson(obj: JSONObject): ReportPiece {
        return ReportPiece(
            logLevel = obj.getString(key("logLevel")),
            data = obj.optJSONObject(key("data"))?.let {
                // If data is present but no LogData rule can parse it, IllegalAccessException is
                // thrown. The fallback below is reached only when data is absent or not an object.
                Parser.getParseContext(LogData::class.java)?.rule?.fromJson(it) as? LogData
                    ?: throw IllegalAccessException()
            }
                // Without a "data" object, parse LogData from an empty JSON object
                ?: (Parser.getParseContext(LogData::class.java)?.rule?.fromJson(JSONObject("{}")) as? LogData
                    ?: throw IllegalAccessException())
        )
    }
}
