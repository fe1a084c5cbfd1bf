/*
 * Holds two nested score objects that Gson fills from the JSON keys totalPoint and
 * deliverySatisPoint, and exposes them through read-only getters. Equality, hashing and the string
 * form all cover both fields.
 */
package app.fenroria

import com.ebay.kr.ralmelix.premium_review.data.DeliveryPoint
import com.ebay.kr.ralmelix.premium_review.data.TotalPoint
import com.google.gson.annotations.SerializedName

class EvaluationPoint {

    @SerializedName("totalPoint")
    private var totalPoint: TotalPoint? = null

    @SerializedName("deliverySatisPoint")
    private var deliverySatisPoint: DeliveryPoint? = null

    fun getDeliverySatisPoint(): DeliveryPoint? {
        return deliverySatisPoint
    }

    fun getTotalPoint(): TotalPoint? {
        return totalPoint
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvaluationPoint) return false

        if (totalPoint != other.totalPoint) return false
        if (deliverySatisPoint != other.deliverySatisPoint) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so an instance with both fields null hashes to 0, and one with
        // only totalPoint set hashes to 31 times that object's hash.
        var result = totalPoint?.hashCode() ?: 0
        result = 31 * result + (deliverySatisPoint?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EvaluationPoint(totalPoint=$totalPoint, deliverySatisPoint=$deliverySatisPoint)"
    }

}
