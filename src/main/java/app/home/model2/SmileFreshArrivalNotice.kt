/*
 * Holds a Gson-mapped arrival notice whose fields default when keys are missing, and picks one of
 * four view types from the number of time slots and the branch count.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName
import com.ebay.kr.main.domain.home.content.section.viewholder.service.FreshAViewType
import com.ebay.kr.montelena.data.UTSTrackingDataV2

data class SmileFreshArrivalNotice(
    @SerializedName("uts")
    var uts: UTSTrackingDataV2? = null,
    @SerializedName("userAddressInfo")
    var userAddressInfo: UserAddressInfo? = null,
    @SerializedName("timeSlots")
    var timeSlots: List<TimeSlots>? = null,
    @SerializedName("guideTexts")
    var guideTexts: List<String>? = null,
    @SerializedName("timetable")
    var timetable: TimeTable? = null,
    @SerializedName("branchCount")
    var branchCount: Int = 0,
) {
    private var viewType: FreshAViewType? = null

    fun resolveViewType(): FreshAViewType {
        // With 3 slots, branchCount 2 gives B and branchCount 1 gives A. With 1 slot, branchCount
        // 0 gives FAIL and branchCount 3 gives C. Null slots always give FAIL.
        return when {
            (timeSlots?.size ?: 0) > 1 -> {
                if (branchCount == 2) {
                    FreshAViewType.B
                } else {
                    FreshAViewType.A
                }
            }

            // This branch check runs only when there is at most one slot, so 2 slots with
            // branchCount 0 give A, not FAIL.
            branchCount == 0 -> FreshAViewType.FAIL
            (timeSlots?.size ?: 0) == 0 -> FreshAViewType.FAIL
            else -> FreshAViewType.C
        }
    }

    override fun toString(): String {
        return "SmileFreshArrivalNotice(" +
            "uts=$uts, " +
            "userAddressInfo=$userAddressInfo, " +
            "timeSlots=$timeSlots, " +
            "guideText=$guideTexts, " +
            "timeTable=$timetable, " +
            "branchCount=$branchCount" +
            ")"
    }
}
