/*
 * Models the full listing search response on top of ApiErrorResult, filled by Gson from the named
 * JSON keys. It carries request and page identifiers, logging data, an optional redirect, the page
 * regions, head tags, view configuration and a free-form session map. Four fields are private, so
 * they are set only by Gson reflection and read only inside the class, yet they still count in
 * equality and hashing. Equality covers the eleven declared fields and none of the ApiErrorResult
 * state.
 */
package app.listing

import com.google.gson.annotations.SerializedName
import app.api.result.ApiErrorResult

class SrpResult : ApiErrorResult() {

    /**
     * Private, so outside code can see this value only through toString, equals and hashCode.
     */
    @SerializedName("requestId")
    private val requestId: String? = null

    @SerializedName("experiment")
    private val experiment: Int? = 0

    @SerializedName("pageDefinition")
    private val pageDefinition: Int? = 0

    @SerializedName("pageBuildId")
    private val pageBuildId: Int? = 0

    @SerializedName("pageViewLog")
    val pageViewLog: PageViewLog? = null

    @SerializedName("impLog")
    val impLog: ImpLogData? = null

    @SerializedName("redirect")
    val redirect: RedirectData? = null

    /**
     * Declared var so the region list can be replaced after parsing. Replacing it changes equals
     * and hashCode, so an instance stored in a hash-based collection must not have its regions
     * swapped while it is stored there.
     */
    @SerializedName("regions")
    var regions: List<RegionData>? = null

    @SerializedName("headTags")
    private val headTags: List<HeadTag>? = null

    @SerializedName("viewConfig")
    val viewConfig: ViewConfig? = null

    /**
     * Values are untyped. With Gson's default handling, nested JSON objects arrive as maps and
     * JSON numbers arrive as Double, so readers must cast to match.
     */
    @SerializedName("session")
    val session: Map<String, Any>? = null

    /**
     * Returns false at the first differing field. The maps, lists and nested objects are compared
     * with their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SrpResult) return false

        if (requestId != other.requestId) return false
        if (experiment != other.experiment) return false
        if (pageDefinition != other.pageDefinition) return false
        if (pageBuildId != other.pageBuildId) return false
        if (pageViewLog != other.pageViewLog) return false
        if (impLog != other.impLog) return false
        if (redirect != other.redirect) return false
        if (regions != other.regions) return false
        if (headTags != other.headTags) return false
        if (viewConfig != other.viewConfig) return false
        if (session != other.session) return false

        return true
    }

    /**
     * Uses the same eleven fields in the same order as equals, with 0 for each null. For example,
     * if every field is null, the result is 0.
     */
    override fun hashCode(): Int {
        var result = requestId?.hashCode() ?: 0
        result = 31 * result + (experiment?.hashCode() ?: 0)
        result = 31 * result + (pageDefinition?.hashCode() ?: 0)
        result = 31 * result + (pageBuildId?.hashCode() ?: 0)
        result = 31 * result + (pageViewLog?.hashCode() ?: 0)
        result = 31 * result + (impLog?.hashCode() ?: 0)
        result = 31 * result + (redirect?.hashCode() ?: 0)
        result = 31 * result + (regions?.hashCode() ?: 0)
        result = 31 * result + (headTags?.hashCode() ?: 0)
        result = 31 * result + (viewConfig?.hashCode() ?: 0)
        result = 31 * result + (session?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SrpResult(requestId=$requestId, experiment=$experiment, pageDefinition=$pageDefinition, pageBuildId=$pageBuildId, pageViewLog=$pageViewLog, impLog=$impLog, redirect=$redirect, regions=$regions, headTags=$headTags, viewConfig=$viewConfig, session=$session)"
    }
}
