/*
 * A parsed tire finder block holding a tracked title link, three filter tags for tire width,
 * aspect ratio and rim diameter, and a tracked link for adjusting filters. Equality and hashing
 * cover these five fields and never consult state inherited from ModelInfo.
 */
package app.listing

import com.google.gson.annotations.SerializedName

class TireFinderData : ModelInfo() {

    @SerializedName("title")
    val title: TrackedLinkData? = null

    @SerializedName("tireWidth")
    val tireWidth: FilterTag? = null

    @SerializedName("aspectRatio")
    val aspectRatio: FilterTag? = null

    @SerializedName("rimDiameter")
    val rimDiameter: FilterTag? = null

    @SerializedName("adjustFilters")
    val adjustFilters: TrackedLinkData? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TireFinderData) return false

        if (title != other.title) return false
        if (tireWidth != other.tireWidth) return false
        if (aspectRatio != other.aspectRatio) return false
        if (rimDiameter != other.rimDiameter) return false
        if (adjustFilters != other.adjustFilters) return false

        return true
    }

    /**
     * Each field folds in as 31 times the running result plus its own hash, with null counting as
     * 0. Swapping the width and ratio tags therefore usually changes the hash, even though the
     * same tags are present.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (tireWidth?.hashCode() ?: 0)
        result = 31 * result + (aspectRatio?.hashCode() ?: 0)
        result = 31 * result + (rimDiameter?.hashCode() ?: 0)
        result = 31 * result + (adjustFilters?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TireFinderData(" +
                "title=$title, " +
                "tireWidth=$tireWidth, " +
                "aspectRatio=$aspectRatio, " +
                "rimDiameter=$rimDiameter, " +
                "adjustFilters=$adjustFilters" +
                ")"
    }

}
