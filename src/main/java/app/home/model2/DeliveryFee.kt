/*
 * Gson-mapped delivery fee: text segments, an optional image and suffix text, each null when the
 * JSON omits it.
 */
package app.home.model2

import app.display.image.ImageComponentData
import com.google.gson.annotations.SerializedName
import com.ebay.kr.mage.ui.common.DisplayText

data class DeliveryFee(
   @SerializedName("text")
   val text: List<DisplayText>? = null,  //일반 배송비
   @SerializedName("image")
   val image: ImageComponentData? = null,   //스마일 배송 이미지
   @SerializedName("suffixText")
   val suffixText: List<DisplayText>? = null
)
