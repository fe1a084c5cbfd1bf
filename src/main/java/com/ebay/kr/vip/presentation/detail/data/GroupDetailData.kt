package com.ebay.kr.vip.presentation.detail.data

import com.ebay.kr.vip.data.ANNATrackingObject
import com.google.gson.annotations.SerializedName

/** The data a group detail screen keeps for its own views (GroupDetailFragment.groupDetail). */
class GroupDetailData {
    /** The group detail's content: the tracking of its list's fold (view more) button. */
    data class Content(
        @SerializedName("foldTracking") val foldTracking: FoldTracking? = null,
    ) : holder.DetailDataHolder

    /** What the fold button sends when it opens the list and when it closes it again. */
    data class FoldTracking(
        @SerializedName("openTracking") val openTracking: ANNATrackingObject? = null,
        @SerializedName("closeTracking") val closeTracking: ANNATrackingObject? = null,
    )
}
