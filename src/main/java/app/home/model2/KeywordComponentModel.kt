/*
 * Holds one ranked keyword parsed by Gson: its rank, its text, its rank change and UTS tracking
 * data, compared by value over all four fields.
 */
package app.home.model2

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.google.gson.annotations.SerializedName

class KeywordComponentModel {
    /**
     * Private and defaulting to 0, which stays when the JSON has no rank key; it still takes part
     * in equals, hashCode and toString.
     */
    @SerializedName("rank")
    private val rank = 0

    @SerializedName("keyword")
    val keyword: String? = null

    @SerializedName("rankingFluctuation")
    val rankingFluctuation = 0

    @SerializedName("uts")
    val uts: UTSTrackingDataV2? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeywordComponentModel) return false

        if (rank != other.rank) return false
        if (keyword != other.keyword) return false
        if (rankingFluctuation != other.rankingFluctuation) return false
        if (uts != other.uts) return false

        return true
    }

    override fun hashCode(): Int {
        // The Int fields are added directly, so rank 2 with every other field null or 0 gives 2,
        // 62, 1922 and then 59582.
        var result = rank
        result = 31 * result + (keyword?.hashCode() ?: 0)
        result = 31 * result + rankingFluctuation
        result = 31 * result + (uts?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "KeywordComponentModel(rank=$rank, keyword=$keyword, rankingFluctuation=$rankingFluctuation, uts=$uts)"
    }
}
