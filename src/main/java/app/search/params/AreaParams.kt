package app.search.params

import com.google.gson.annotations.SerializedName

/**
 * Each field is mapped to the JSON name given in its annotation.
 */
class AreaParams {

    /**
     * An empty instance; the second form is how the compiled callers build it: [defaults] is their mask of
     * constructor arguments left to their defaults (all of them).
     */
    constructor()

    constructor(@Suppress("UNUSED_PARAMETER") defaults: Int) : this()

    @SerializedName("AreaCode")
    private var areaCode: String? = null

    @Suppress("unused")
    fun getAreaCode(): String? = areaCode

    fun setAreaCode(areaCode: String?) {
        this.areaCode = areaCode
    }

    @SerializedName("AreaType")
    private var areaType: String? = null

    /**
     * AreaType can only be set to "utility" here; if this is never called, it stays null.
     */
    fun setAreaTypeUtility() {
        areaType = "utility"
    }

    @SerializedName("Parameter")
    private var parameter: KeywordParams? = null

    @Suppress("unused")
    fun getParameter(): KeywordParams? = parameter

    fun setParameter(parameters: KeywordParams?) {
        this.parameter = parameters
    }

}
