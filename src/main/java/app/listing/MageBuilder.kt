package app.listing

import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * The placements the search list modules report their exposure under (AUTData's placement). The
 * code does not show the logged values, so, as with [AreaType], each placement's value is its own
 * name in lower case.
 */
enum class MageBuilder(val value: String) {
    DESIGN_TYPE("design_type"),
    ;

    companion object {
        /**
         * The impression log of a list module in its JSON form with the criteria type: the module's
         * [dcData] (act, area and cKey) under "dc" and its [designName], as AUTData's exposure
         * carries it.
         */
        @JvmStatic
        fun makeImpLogJsonTypeCriteria(dcData: ImpLogDcData.DcData, designName: String?): String {
            val json = JsonObject()
            json.add("dc", Gson().toJsonTree(dcData))
            json.addProperty("designName", designName)
            return json.toString()
        }
    }
}
