/*
 * Gson response body for alarm add or delete, carrying an optional message.
 */
package alarm.model

import com.google.gson.annotations.SerializedName

data class AlarmAddDeleteResult(@field:SerializedName("message") val message: String? = null)
