package app.home.model2

import app.display.image.ImageComponentData
import app.json.JsonField
import com.ebay.kr.mage.ui.common.DisplayText

/**
 * Every field defaults to null, so keys missing from the JSON stay null.
 */
data class DeliveryFee(
   @JsonField("text")
   val text: List<DisplayText>? = null,  //일반 배송비
   @JsonField("image")
   val image: ImageComponentData? = null,   //스마일 배송 이미지
   @JsonField("suffixText")
   val suffixText: List<DisplayText>? = null
)
