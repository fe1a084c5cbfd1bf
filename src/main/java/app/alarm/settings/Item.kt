package app.alarm.settings

import com.google.gson.annotations.SerializedName

/**
 * isFavorite and isAlarmed default to false rather than null, unlike the other fields.
 */
data class Item(
    @SerializedName("discountPrice")  val discountPrice: Int? = null, // 할인가(판매가)
    @SerializedName("imageUrl")  val imageUrl: String? = null,
    @SerializedName("isSoldOut")  val isSoldOut: Boolean? = null,
    @SerializedName("landingUrl")  val landingUrl: String? = null, // 클릭시 이동할 화면의 url
    @SerializedName("name")  val name: String? = null, // 상품명
    @SerializedName("no")  val no: String? = null,
    @SerializedName("price")  val price: Int? = null,  // 소비자가
    @SerializedName("text1")  val text1: String? = null,
    @SerializedName("text2")  val text2: String? = null,
    @SerializedName("isAlarmEnable")  val isAlarmEnable: Boolean? = null,
    @SerializedName("isFreeShipping")  val isFreeShipping: Boolean? = null, // 무료배송 여부
    @SerializedName("isFavorite")  var isFavorite: Boolean? = false,
    @SerializedName("isAlarmed")  var isAlarmed: Boolean? = false,
) {
    /**
     * This mutates a data class property, so equals and hashCode change afterwards.
     */
    fun markAlarmed() {
        isAlarmed = true
    }

    /**
     * Turns the item's alarm mark off again, the reverse of [markAlarmed] (the alarm row's tap on a
     * selected toggle, before its dialog).
     */
    fun reset() {
        isAlarmed = false
    }

    /**
     * Whether the item's broadcast alarm is on, as the broadcast row's alarm toggle reads it: the
     * [isAlarmed] flag its subscribe and unsubscribe results write (null counts as off there).
     */
    val isSubscribed: Boolean?
        get() = isAlarmed
}
