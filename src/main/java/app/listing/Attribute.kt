/*
 * Holds a name and content pair read from JSON by Gson; both fields are private.
 */
package app.listing

import com.google.gson.annotations.SerializedName

data class Attribute (
        @SerializedName("name")                      private val name: String? = null,
        @SerializedName("content")                   private val content: String? = null
)
