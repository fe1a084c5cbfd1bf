package app.alarm.settings

import Tf.b_2

/**
 * isFavorite and isAlarmed default to false rather than null, unlike the other fields.
 */
data class Item(
    @b_2("discountPrice")  val discountPrice: Int? = null, // 할인가(판매가)
    @b_2("imageUrl")  val imageUrl: String? = null,
    @b_2("isSoldOut")  val isSoldOut: Boolean? = null,
    @b_2("landingUrl")  val landingUrl: String? = null, // 클릭시 이동할 화면의 url
    @b_2("name")  val name: String? = null, // 상품명
    @b_2("no")  val no: String? = null,
    @b_2("price")  val price: Int? = null,  // 소비자가
    @b_2("text1")  val text1: String? = null,
    @b_2("text2")  val text2: String? = null,
    @b_2("isAlarmEnable")  val isAlarmEnable: Boolean? = null,
    @b_2("isFreeShipping")  val isFreeShipping: Boolean? = null, // 무료배송 여부
    @b_2("isFavorite")  var isFavorite: Boolean? = false,
    @b_2("isAlarmed")  var isAlarmed: Boolean? = false,
) {
    /**
     * This mutates a data class property, so equals and hashCode change afterwards.
     */
    fun markAlarmed() {
        isAlarmed = true
    }
}
