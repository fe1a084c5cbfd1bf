/*
 * A parsed text header holding two text strings, an integer template type and a tracked link. It
 * is compared and hashed over these four fields, without state inherited from ModelInfo.
 */
package app.listing

import com.google.gson.annotations.SerializedName

class TextHeaderViewModelData : ModelInfo() {

    @SerializedName("text1")
    val text1: String? = null

    @SerializedName("text2")
    val text2: String? = null

    /**
     * Stays 0 unless the parsed data sets it.
     */
    @SerializedName("templateType")
    val templateType = 0

    @SerializedName("link")
    val link: TrackedLinkData? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextHeaderViewModelData) return false

        if (text1 != other.text1) return false
        if (text2 != other.text2) return false
        if (templateType != other.templateType) return false
        if (link != other.link) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text1?.hashCode() ?: 0
        result = 31 * result + (text2?.hashCode() ?: 0)
        // The Int is added as it is. With both texts and the link null and templateType 3, the
        // steps give 0, 0, 3 and then 31*3 = 93.
        result = 31 * result + templateType
        result = 31 * result + (link?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextHeaderViewModeData(" +
                "text1=$text1, " +
                "text2=$text2, " +
                "templateType=$templateType, " +
                "link=$link" +
                ")"
    }

}
