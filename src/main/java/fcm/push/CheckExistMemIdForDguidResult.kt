/*
 * Gson maps the response's IsExistMemId field onto a Boolean.
 */
package fcm.push

import com.google.gson.annotations.SerializedName

data class CheckExistMemIdForDguidResult(
        @SerializedName("IsExistMemId") val isExistMemId : Boolean,
)
