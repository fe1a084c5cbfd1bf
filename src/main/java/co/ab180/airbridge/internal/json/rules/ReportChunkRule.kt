/*
 * Serializes a ReportChunk as an object whose logs key holds an array of ReportPiece objects.
 * toJson relies on the toJSONArray extension, while fromJson rebuilds each piece through the
 * ReportPiece rule registered in Parser.
 */
package co.ab180.airbridge.internal.json.rules

import co.ab180.airbridge.core.common.extension.toJSONArray
import co.ab180.airbridge.core.common.parser.Parser
import co.ab180.airbridge.core.common.parser.define.Rule
import co.ab180.airbridge.internal.network.body.ReportChunk
import co.ab180.airbridge.internal.network.body.ReportPiece
import org.json.JSONArray
import org.json.JSONObject

internal class ReportChunkRule : Rule<ReportChunk>() {
    override fun toJson(chunk: ReportChunk): JSONObject = newJsonObject().apply {
        put(key("logs"), chunk.logs.toJSONArray())
    }

    override fun fromJson(obj: JSONObject): ReportChunk {
        return ReportChunk(
            logs = when (val any = obj.opt(key("logs")) as? JSONArray) {
                null -> listOf()
                else -> mutableListOf<ReportPiece>().apply {
                    for (i in 0 until any.length()) {
                        // Entries that are not JSON objects are skipped
                        val p = any[i] as? JSONObject ?: continue
                        // If an element is an object but no ReportPiece rule is registered,
                        // IllegalAccessException is thrown. This aborts the whole chunk rather
                        // than dropping that one element.
                        add(
                            Parser.getParseContext(ReportPiece::class.java)?.rule?.fromJson(p) as? ReportPiece
                                ?: throw IllegalAccessException()
                        )
                    }
                }
            }
        )
    }
}
