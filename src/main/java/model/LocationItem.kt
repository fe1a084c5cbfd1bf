package model

import com.google.gson.annotations.SerializedName

/**
 * One place of a mount group the mount layer finds: the branch, its address and the map page it
 * links to (the fields of the older screen's GoodsGroupData.MountLocation).
 */
data class LocationItem(
    @SerializedName(value = "groupSeq", alternate = ["GroupSeq"])
    val groupSeq: Long = 0L,
    @SerializedName(value = "branchSeq", alternate = ["BranchSeq"])
    val branchSeq: Long = 0L,
    @SerializedName(value = "branchName", alternate = ["BranchName"])
    val branchName: String? = null,
    @SerializedName(value = "address", alternate = ["Address"])
    val address: String? = null,
    @SerializedName(value = "mapLandingUrl", alternate = ["MapLandingUrl"])
    val mapLandingUrl: String? = null,
)
