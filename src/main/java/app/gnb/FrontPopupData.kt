/*
 * Gson-mapped front popup: a sequence number, a background colour string and its FrontPopupImage
 * list.
 */
package app.gnb

import com.google.gson.annotations.SerializedName

data class FrontPopupData(
    @SerializedName("seqNo")
    val seqNo: Int = 0,
    @SerializedName("bgColor")
    var bgColor: String? = null,
    @SerializedName("imageList")
    val imageList: List<FrontPopupImage>? = null,
)
