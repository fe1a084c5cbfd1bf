package app.qna.data

import app.json.JsonField
import app.diff2.DiffableItem
import com.ebay.kr.vip.data.ANNATrackingObject

data class QnaEmpty(
        @JsonField("description") var description: String,
        @JsonField("contact") var contact: Contact?,
        @JsonField("tracking") var tracking: ANNATrackingObject?,
) : DiffableItem {
    /**
     * Uses data-class equality across description, contact and tracking.
     */
    override fun isItemsSame(other: Any?): Boolean {
        return this == other
    }

    /**
     * Throws for null or any non-QnaEmpty. Otherwise it always returns false, so the content is
     * always rebound.
     */
    override fun isContentsSame(other: Any?): Boolean {
        other as QnaEmpty
        return false
    }

    data class Contact(
            @JsonField("name") var name: String,
            @JsonField("telNo") var telNo: String,
    )
}
