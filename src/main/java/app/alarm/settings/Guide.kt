/*
 * Holds a list of guide message strings that Gson reads, left null when the key is absent.
 */
package app.alarm.settings

import com.google.gson.annotations.SerializedName

data class Guide(
    @SerializedName("messages")  val messages: List<String>? = null
)
