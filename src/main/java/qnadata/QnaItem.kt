package qnadata

import com.ebay.kr.vip.data.ANNATrackingObject

/**
 * A question-and-answer entry of the item page whose click asks for a signed-in user
 * (app.annotations.ClickDispatcher 25); its click is reported through [tracking].
 */
interface QnaItem {
    fun tracking(): QnaTracking?

    /** The entry's tracking: the ANNA tracking its click sends. */
    interface QnaTracking {
        fun annaTracking(): ANNATrackingObject?
    }
}
