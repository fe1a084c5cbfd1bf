/*
 * Holds one guidance keyword as Gson reads it from the "keyword", "guidanceBgColor", "isSelected"
 * and "textColor" keys, with read-only getters over private backing fields. Equality, hashing and
 * the printed form cover all four fields, so list items that wrap this data compare by its
 * content.
 */
package app.listing

import com.google.gson.annotations.SerializedName

class GuidanceKeywordData {

    /**
     * keyword and trackedLink both read _keyword, so they always return the same instance.
     */
    val keyword: TrackedLinkData? get() = _keyword

    val guidanceBgColor: String? get() = _guidanceBgColor

    /** The keyword's tracked link ([keyword]), which the badge's click tracks and sends. */
    val trackedLink: TrackedLinkData? get() = _keyword

    @SerializedName("guidanceBgColor")
    private val _guidanceBgColor: String? = null

    @SerializedName("keyword")
    private val _keyword: TrackedLinkData? = null

    /**
     * Keeps false when the JSON has no "isSelected" key.
     */
    @SerializedName("isSelected")
    val isSelected: Boolean = false

    @SerializedName("textColor")
    private val textColor: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GuidanceKeywordData) return false
        if (_keyword != other._keyword) return false
        if (_guidanceBgColor != other._guidanceBgColor) return false
        if (textColor != other.textColor) return false
        if (isSelected != other.isSelected) return false
        return true
    }

    override fun hashCode(): Int {
        var result = _keyword?.hashCode() ?: 0
        result = 31 * result + (_guidanceBgColor?.hashCode() ?: 0)
        result = 31 * result + (textColor?.hashCode() ?: 0)
        // 1231 and 1237 are the values java.lang.Boolean.hashCode gives for true and false.
        result = 31 * result + if (isSelected) 1231 else 1237
        return result
    }

    override fun toString(): String {
        return "GuidanceKeywordData(keyword=$_keyword, guidanceBgColor=$_guidanceBgColor, textColor=$textColor, isSelected=$isSelected)"
    }

}
