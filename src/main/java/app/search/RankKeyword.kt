/*
 * Describes one ranked keyword entry parsed by Gson: its rank, its rank change, the keyword text,
 * a landing URL and tracking data, plus a client-side tag. Value equality covers the five parsed
 * fields, while both DiffableItem checks return true for every argument.
 */
package app.search

import com.google.gson.annotations.SerializedName
import app.diff2.DiffableItem
import app.tracking5.DataTracking

@Suppress("EqualsAlwaysReturnsTrueOrFalse")
class RankKeyword(
    @SerializedName("rank") val rank: Int = 0,
    @SerializedName("rankingFluctuation") val rankingFluctuation: Int = 0,
    @SerializedName("keyword") val keyword: String? = null,
    @SerializedName("landingUrl") val landingUrl: String? = null,
    @SerializedName("dataTracking") val dataTracking: DataTracking? = null
) : DiffableItem {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RankKeyword) return false
        if (rank != other.rank) return false
        if (rankingFluctuation != other.rankingFluctuation) return false
        if (keyword != other.keyword) return false
        if (landingUrl != other.landingUrl) return false
        return dataTracking == other.dataTracking
    }

    /**
     * With rank 1, rankingFluctuation 0 and the other three fields null, the steps give 1, 31,
     * 961, 29791 and 923521.
     */
    override fun hashCode(): Int {
        var result = rank
        result = 31 * result + rankingFluctuation
        result = 31 * result + (keyword?.hashCode() ?: 0)
        result = 31 * result + (landingUrl?.hashCode() ?: 0)
        result = 31 * result + (dataTracking?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RankKeyword(rank=$rank, rankingFluctuation=$rankingFluctuation, keyword=$keyword, landingUrl=$landingUrl, dataTracking=$dataTracking)"
    }

    /**
     * Declared outside the constructor and not used by equals, hashCode or toString, so two
     * entries differing only in tag compare equal.
     */
    var tag: String? = null

    override fun isItemsSame(other: Any?): Boolean {
        return true // always reported as the same item
    }

    override fun isContentsSame(other: Any?): Boolean {
        return true // always reported as unchanged
    }
}
