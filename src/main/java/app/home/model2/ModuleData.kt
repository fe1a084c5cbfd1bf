/*
 * Gson-mapped description of one home module: its order, sequence, key, recipe sequence, area code
 * and template identifiers, plus the template model kept as a raw JsonElement. The class does not
 * interpret templateModel; it only carries, compares and prints it.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonElement

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and Gson can then
 * leave keys missing from the JSON at these defaults, such as 0 for order and an empty moduleKey.
 */
class ModuleData (
    @SerializedName("order")
    var order: Int = 0,
    @SerializedName("moduleSeq")
    var moduleSeq : Int = 0,
    @SerializedName("moduleKey")
    var moduleKey: String = "",
    @SerializedName("recipeSeq")
    var recipeSeq : Int = 0,
    @SerializedName("areaCode")
    var areaCode : String? = null,
    @SerializedName("templateCode")
    var templateCode : String? = null,
    @SerializedName("templateModelType")
    var templateModelType : String? = null,
    @SerializedName("templateModel")
    var templateModel : JsonElement? = null
) {


    /**
     * Compares all eight fields, the raw templateModel by JsonElement's own equals, so any
     * difference inside that JSON makes two instances unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModuleData) return false

        if (order != other.order) return false
        if (moduleSeq != other.moduleSeq) return false
        if (moduleKey != other.moduleKey) return false
        if (recipeSeq != other.recipeSeq) return false
        if (areaCode != other.areaCode) return false
        if (templateCode != other.templateCode) return false
        if (templateModelType != other.templateModelType) return false
        if (templateModel != other.templateModel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = order
        result = 31 * result + moduleSeq
        result = 31 * result + moduleKey.hashCode()
        result = 31 * result + recipeSeq
        result = 31 * result + (areaCode?.hashCode() ?: 0)
        result = 31 * result + (templateCode?.hashCode() ?: 0)
        result = 31 * result + (templateModelType?.hashCode() ?: 0)
        result = 31 * result + (templateModel?.hashCode() ?: 0)
        return result
    }


    /**
     * Prints templateModel under the label jsonRaw.
     */
    override fun toString() = "ModuleData(" +
            "order=$order, " +
            "moduleSeq=$moduleSeq, " +
            "moduleKey=$moduleKey, " +
            "recipeSeq=$recipeSeq, " +
            "areaCode=$areaCode, " +
            "templateCode=$templateCode, " +
            "templateModelType=$templateModelType, " +
            "jsonRaw=$templateModel" +
            ")"
}
