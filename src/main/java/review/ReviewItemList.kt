package review

import com.ebay.kr.vip.data.ANNATrackingObject
import com.google.gson.annotations.SerializedName

/**
 * 리뷰 항목 리스트
 */
data class ReviewItemList(

    /**
     * 유저 액션 트래킹 데이터
     */
    @SerializedName("tracking")
    val tracking: Tracking? = null,

    ) {

    /**
     * 유저 액션 트래킹 데이터
     */
    data class Tracking(

        /**
         * 그룹 펼쳐진 상태의 트래킹
         */
        @SerializedName("expandGroup")
        val expandGroup: ANNATrackingObject? = null,

        /**
         * 선택한 버튼 클릭 트래킹
         */
        @SerializedName("selectItem")
        val selectItem: ANNATrackingObject? = null,

        /**
         * 그룹을 접었을 때의 트래킹
         */
        @SerializedName("closeGroup")
        val closeGroup: ANNATrackingObject? = null,

        )
}
