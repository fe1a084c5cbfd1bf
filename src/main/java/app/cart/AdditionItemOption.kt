/*
 * Holds one add-on choice read from JSON by Gson. Every field is nullable with a null default, so
 * keys missing from the JSON stay null.
 */
package app.cart

import com.google.gson.annotations.SerializedName

data class AdditionItemOption(
    @SerializedName("additionNo")
    val additionNo: Long? = null,        // 추가구성 No
    @SerializedName("additionType")
    val additionType: String? = null,        // 추가구성 유형
    @SerializedName("quantity")
    val quantity: Int? = null,        // 수량
    @SerializedName("textValue")
    val textValue: String? = null            // 텍스트 입력값
)
