package review

import com.ebay.kr.vip.data.ANNATrackingObject
import json.JsonField

/**
 * 리뷰 항목 리스트
 */
data class ReviewItemList(

    /**
     * 유저 액션 트래킹 데이터
     */
    @JsonField("tracking")
    val tracking: Tracking? = null,

    ) {

    /**
     * 유저 액션 트래킹 데이터
     */
    data class Tracking(

        /**
         * 그룹 펼쳐진 상태의 트래킹
         */
        @JsonField("expandGroup")
        val expandGroup: ANNATrackingObject? = null,

        /**
         * 선택한 버튼 클릭 트래킹
         */
        @JsonField("selectItem")
        val selectItem: ANNATrackingObject? = null,

        /**
         * 그룹을 접었을 때의 트래킹
         */
        @JsonField("closeGroup")
        val closeGroup: ANNATrackingObject? = null,

        )
}
