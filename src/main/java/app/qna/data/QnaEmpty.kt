/*
 * Models the empty Q&A state, a description with optional contact and tracking, as a DiffableItem.
 */
package app.qna.data

import com.google.gson.annotations.SerializedName
import app.diff2.DiffableItem
import com.ebay.kr.vip.data.ANNATrackingObject

data class QnaEmpty(
        @SerializedName("description") var description: String,
        @SerializedName("contact") var contact: Contact?,
        @SerializedName("tracking") var tracking: ANNATrackingObject?,
) : DiffableItem {
    /**
     * Uses data-class equality, so all three properties must match.
     */
    override fun isItemsSame(other: Any?): Boolean {
        return this == other
    }

    /**
     * The cast throws unless other is a QnaEmpty; otherwise contents always count as changed.
     */
    override fun isContentsSame(other: Any?): Boolean {
        other as QnaEmpty
        return false
    }

    data class Contact(
            @SerializedName("name") var name: String,
            @SerializedName("telNo") var telNo: String,
    )
}
